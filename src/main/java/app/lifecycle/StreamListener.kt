package app.lifecycle

/** Receives a stream's messages: block 1 as primary, any other block otherwise. */
interface StreamListener {
    /**
     * Called only for block 1; the frame may be null.
     */
    fun onPrimaryMessage(frame: Any?)

    /**
     * Called for every block other than 1.
     */
    fun onOtherMessage(frame: Any?)
}
