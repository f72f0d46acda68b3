package dispatch

import androidx.compose.runtime.Composer
import app.lambda.Preview

/** Preview of the Accounts screen. */
object Dispatcher {
    /**
     * changed is Compose's change mask, passed through to Preview.show unchanged.
     */
    @JvmStatic
    fun content(changed: Int, composer: Composer) = Preview.show("Accounts", 0, changed, composer)
}
