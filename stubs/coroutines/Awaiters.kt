// The Recomposer's frame awaiter: kotlinx's CancellableContinuation, resumed as a Continuation.
package coroutines

typealias Awaiter = kotlinx.coroutines.CancellableContinuation<Unit>

typealias AwaiterContinuation = kotlin.coroutines.Continuation<Unit>
