package banner

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import app.ui.renderIn
import labels.Label

/** What the banner's footer says: its button [text]. */
data class BannerInfo(val text: String?)

/** Keeps the laid-out header's height, in dp of [density], in [heightState]. */
class SizeCallback(private val density: units.DensityInfo, private val heightState: runtime.MutableValue, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        // Pixels become dp through the density; for example, 300 px at density 2 is 150 dp.
        heightState.value = with(density) { (coordinates as LayoutCoordinates).size.height.toDp() }
    }
}

object BannerViews {
    /** The banner's [title] over its [subtitle]. */
    @JvmStatic
    fun Header(title: Label, subtitle: Label, modifier: Modifier, composer: Composer, changed: Int) =
        renderIn(composer) {
            Column(modifier) {
                Text(title.text)
                Text(subtitle.text)
            }
        }

    /** The footer's [title] when given and its button: a spinner while [loading], clickable while [enabled]. */
    @JvmStatic
    fun Footer(title: Label?, loading: Boolean, enabled: Boolean, text: String?, onClick: () -> Unit, composer: Composer, changed: Int) =
        renderIn(composer) {
            Column {
                // With no title, no title line is shown.
                title?.let { Text(it.text) }
                // Only enabled decides clicks; loading alone does not disable the button.
                Button(onClick = onClick, enabled = enabled) {
                    // A null text shows an empty label.
                    if (loading) CircularProgressIndicator() else Text(text.orEmpty())
                }
            }
        }
}
