package events

import androidx.compose.runtime.Composer
import app.lambda.Preview

/** Previews of the manual entry screen: its form, and its submitted state. */
object Lifecycle {
    /**
     * The manual entry form's preview.
     */
    @JvmStatic
    fun content(changed: Int, composer: Composer) = Preview.show("Manual entry", 8, changed, composer)

    /**
     * The submitted state's preview.
     */
    @JvmStatic
    fun secondaryContent(changed: Int, composer: Composer) = Preview.show("Manual entry, submitted", 9, changed, composer)
}
