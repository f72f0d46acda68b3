/*
 * A suspending task bound to a Recomposer and a View waits on the Recomposer's currentState
 * through Vd.U_2.j and then clears a tag on the view. create copies owner and view into a new
 * instance with the given completion, invoke starts that instance, and invokeSuspend steps through
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.lambdas

import A0.B1_2
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ViewTagResetCoroutine(
    @JvmField val owner: androidx.compose.runtime.Recomposer,
    @JvmField val view: View,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means the wait has not started and 1 means this run is a resume after it started; any
     * other value throws.
     */
    @JvmField var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ViewTagResetCoroutine(owner, view, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as ViewTagResetCoroutine).invokeSuspend(Result.success(Unit))
    }

    // The view's tag is cleared when the wait ends, normally or by an exception, as long as it still points at the owner.
    // A suspended wait leaves the tag in place.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                result.throwOnFailure()
            } catch (e: Throwable) {
                if (B1_2.b(view) === owner) {
                    view.setTag(2131296353, null)
                }
                throw e
            }
        } else {
            result.throwOnFailure()
            try {
                // label moves to 1 before the call, so a resume after suspension takes the first
                // branch and only checks the result.
                label = 1
                val awaited = Vd.U_2.j(owner.currentState, S.n0_2(2, null), this)
                if (awaited === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                if (B1_2.b(view) === owner) {
                    view.setTag(2131296353, null)
                }
                throw e
            }
        }
        if (B1_2.b(view) === owner) {
            view.setTag(2131296353, null)
        }
        return Unit
    }
}
