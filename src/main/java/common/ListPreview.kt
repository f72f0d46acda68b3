package common

import androidx.compose.runtime.Composer
import app.lambda.Preview

/** Preview of the List screen. */
object ListPreview {
    /**
     * Draws through the shared preview helper under the name List.
     */
    @JvmStatic
    fun content(changed: Int, composer: Composer) = Preview.show("List", 25, changed, composer)
}
