package pages

import androidx.compose.runtime.Composer
import app.lambda.Preview

/** Preview of the Paged screen. */
object PagePreview {
    /**
     * Static on the JVM, so Java calls it without the instance.
     */
    @JvmStatic
    fun content(changed: Int, composer: Composer) = Preview.show("Paged", 18, changed, composer)
}
