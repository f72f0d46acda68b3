package widgets

import androidx.compose.runtime.Composer
import app.lambda.Preview

/** Preview of the Address screen. */
object AddressPreview {
    @JvmStatic
    fun content(changed: Int, composer: Composer) = Preview.show("Address", 12, changed, composer)
}
