// Stand-in for a Flutter Pigeon reply to a call without a result.
package pigeon

fun interface VoidReply {
    fun reply(error: Any?)
}
