package panels

import androidx.compose.runtime.Composer
import app.lambda.Preview

/** Preview of the Contact picker screen. */
object ContactPreview {
    /**
     * Static on the JVM, so Java can call it without the instance.
     */
    @JvmStatic
    fun content(changed: Int, composer: Composer) = Preview.show("Contact picker", 14, changed, composer)
}
