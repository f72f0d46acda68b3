// Stand-in for a payment SDK view model under its compiled name (the SDK's own, not fetched): D its
// state, whose i holds the error message (s sets it).
package qb

class w_2 {
    @JvmField
    val D = State()

    class State {
        @JvmField
        val i = Message()
    }

    class Message {
        @JvmField
        var value: String? = null

        fun s(message: String) {
            value = message
        }
    }
}
