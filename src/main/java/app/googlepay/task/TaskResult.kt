package app.googlepay.task

/** What the wallet's task returned: its status, and its payment data on success. */
class TaskResult(@JvmField val status: Status, @JvmField val data: Data?) {
    /**
     * The status is always present; the data is null unless the task succeeded.
     */
    class Status(@JvmField val statusCode: Int, @JvmField val statusMessage: String?)

    class Data(@JvmField val json: String)
}
