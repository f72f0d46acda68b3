/*
 * A bound three-argument function reference whose receiver, held by the j_2 base, is called in a
 * way picked by variant. Variant 0 starts a drag on an A_2 view, and variants 1 to 3 call
 * suspending methods, passing COROUTINE_SUSPENDED through and running any finished outcome through
 * sd.m.
 */
package app.lambdas

import A0.A_2
import A0.V_2
import Ba.I1_2
import Ba.x2
import android.content.res.Resources
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ViewLambdaAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val variant: Int
) : kotlin.jvm.internal.j_2(arity, flags, owner, boundReceiver, name, signature), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The default branch drops third, calling the receiver with only
     * the first two arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (variant) {
            0 -> {
                val size = (second as j0.f_2).a
                val block = third as Function1<Any?, Any?>
                val view: View = receiver as A_2
                // Density and font scale are read from the view's current resources on each call,
                // so the next drag picks up a configuration change.
                val resources: Resources = view.context.resources
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                val viewDensity = T0.c_2(density, fontScale)
                // The builder receives the size from second and the draw block from third, while
                // the transfer data comes from first.
                val builder = g0.a_2(viewDensity, size, block)
                return V_2.a.a(view, first as androidx.compose.ui.draganddrop.DragAndDropTransferData, builder)
            }
            1 -> {
                val item = first as x2
                val key = second as X8.k_2
                val continuation = third as Continuation<*>
                val outcome = (receiver as Db.g_2).e(item, key, continuation)
                // Only a finished outcome is wrapped by sd.m; the suspended marker must reach the
                // caller untouched so it can resume this call.
                return if (outcome !== COROUTINE_SUSPENDED) sd.m(outcome) else outcome
            }
            2 -> {
                val item = first as x2
                val key = second as X8.k_2
                val continuation = third as Continuation<*>
                val outcome = (receiver as Db.g_2).g(item, key, continuation)
                return if (outcome !== COROUTINE_SUSPENDED) sd.m(outcome) else outcome
            }
            3 -> {
                val item = first as I1_2
                val entry = second as Ba.l
                val continuation = third as Continuation<*>
                val outcome = b9.C0_2.q(receiver as b9.C0_2, item, entry, continuation)
                return if (outcome !== COROUTINE_SUSPENDED) sd.m(outcome) else outcome
            }
            else -> {
                return (receiver as Function2<Any?, Any?, Any?>).invoke(first, second)
            }
        }
    }
}
