package app.intents

import android.content.Intent

/** Receives the result intent of a request. */
interface IntentResultListener {
    /**
     * The intent may be null; requestCode tells which request it answers.
     */
    fun onResult(intent: Intent?, requestCode: Int)
}
