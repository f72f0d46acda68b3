// Stand-in for Guava's Preconditions (checkArgument, checkState; message first here) and
// CoroutineContext.plus under an invented name; each hands on to Kotlin's require, check and plus.
package common

import kotlin.coroutines.CoroutineContext

object Commons {
    fun plus(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    fun checkArgument(message: String, condition: Boolean) = require(condition) { message }

    fun checkState(message: String, condition: Boolean) = check(condition) { message }
}
