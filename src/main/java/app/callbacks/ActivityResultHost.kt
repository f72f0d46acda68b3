package app.callbacks

import android.content.Intent

/** Handles the result of a request it started; [extra] is what came with it, if anything. */
interface ActivityResultHost {
    /**
     * Both intent and extra may be null.
     */
    fun handleResult(requestCode: Int, intent: Intent?, extra: Any?)
}
