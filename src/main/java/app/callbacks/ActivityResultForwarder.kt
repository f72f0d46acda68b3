/*
 * Forwards each intent result to the owner's handleResult with the request code first, the intent
 * second and null third.
 */
package app.callbacks

import android.content.Intent
import app.intents.IntentResultListener

class ActivityResultForwarder(val owner: ActivityResultHost) : IntentResultListener {
    override fun onResult(intent: Intent?, requestCode: Int) {
        owner.handleResult(requestCode, intent, null)
    }
}
