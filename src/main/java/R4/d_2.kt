// Layout pieces of the screens, drawn with the composer real Compose
// passes in: x a spacer, f a pane title, L a string resource as a text, y a lazy item in its saved state.
package R4

import Y8.ResourceText
import Y8.b_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import app.lambda.draw

object d_2 {
    /**
     * Draws only a Spacer, so its size comes wholly from the modifier.
     */
    @JvmStatic
    fun x(composer: Composer, modifier: Modifier) = draw(composer) { Spacer(modifier) }

    /** The title, or nothing when it is null. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun f(title: String?, modifier: Modifier, heading: Boolean, composer: Composer, changed: Int, defaults: Int) =
        draw(composer) {
            // A null title draws nothing and takes no space.
            if (title != null) {
                // Always styled as h6 from the theme in effect.
                Text(title, modifier, style = MaterialTheme.typography.h6)
            }
        }

    /**
     * Resolved only when shown, against a Context, so the id must name a string resource.
     */
    @JvmStatic
    fun L(id: Int): b_2 = ResourceText(id)

    /** The lazy item's content under its key in the saveable state holder. */
    @JvmStatic
    fun y(provider: F.n_2, holder: Any?, index: Int, key: Any?, composer: Composer, changed: Int) = draw(composer) {
        (holder as SaveableStateHolder).SaveableStateProvider(key!!) { provider.e(index, key, currentComposer, 0) }
    }
}
