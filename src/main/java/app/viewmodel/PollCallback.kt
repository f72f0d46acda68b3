package app.viewmodel

import app.sheet.Poller

/** One poll of [poller] (kind 14: the sheet's poll for a payment's result). */
class PollCallback(private val poller: Poller, private val kind: Int) : () -> Unit {
    /**
     * Each call runs exactly one poll.
     */
    override fun invoke() = poller.onPoll()
}
