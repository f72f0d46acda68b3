package components

import androidx.compose.runtime.Composer
import app.lambda.Preview

/** Preview of the Form screen. */
object FormPreview {
    /**
     * Draws through the shared preview helper under the name Form.
     */
    @JvmStatic
    fun content(changed: Int, composer: Composer) = Preview.show("Form", 22, changed, composer)
}
