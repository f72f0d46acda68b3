package app.checkout

import app.viewmodel.Entry

/** The action an entry's own button runs. */
fun interface ActionHandler {
    /**
     * Runs for the entry whose button was pressed, which is passed in.
     */
    fun handle(entry: Entry)
}
