/*
 * Routes a Financial Connections sheet result to one of two targets chosen at construction: a
 * plain callback, invoked with the result unchanged, or a DordeVikSheetFragment, whose promise is
 * resolved with an error map or a session map. The integer kind records which constructor ran, and
 * every method switches on it. Equality and hashing go through the function delegate, so two
 * adapters wrapping the same callback, or the same fragment, compare equal and hash alike.
 */
package app.bankaccount.launch

import app.bridge.ResultMap
import app.dordevik.DordeVikSheetFragment
import app.common.Utils as Mappers
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapter that delivers a [FinancialConnectionsSheetResult] either to a wrapped function
 * reference or to a [DordeVikSheetFragment].
 */
class ResultCallbackAdapter : FunctionAdapter {
    /**
     * 0 when built from a callback and 1 when built from a fragment; no constructor sets any other
     * value.
     */
    val kind: Int
    val target: Any

    /**
     * Wraps a plain callback, a function reference or a lambda.
     */
    constructor(onResult: (FinancialConnectionsSheetResult) -> Unit) {
        kind = 0
        target = onResult
    }

    constructor(fragment: DordeVikSheetFragment) {
        kind = 1
        target = fragment
    }

    /**
     * For a fragment this builds a fresh reference to onDordeVikSheetForDataResult, so
     * two adapters on the same fragment compare equal.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> target as Function<*>
            else -> FunctionReferenceImpl(
                1,
                target as DordeVikSheetFragment,
                DordeVikSheetFragment::class.java,
                "onDordeVikSheetForDataResult",
                "onDordeVikSheetForDataResult(Lcom/stripe/android/financialconnections/FinancialConnectionsSheetResult;)V",
                0,
            )
        }

    fun handleResult(result: FinancialConnectionsSheetResult) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (FinancialConnectionsSheetResult) -> Unit).invoke(result)
            }
            else -> {
                val fragment = target as DordeVikSheetFragment
                when (result) {
                    is FinancialConnectionsSheetResult.Canceled -> {
                        // A cancel is resolved, not rejected: the promise receives an error map
                        // built from the fixed code and messages, so callers tell it apart from
                        // success by the content of the resolved value.
                        fragment.promise.resolve(
                            Mappers.createError(
                                "Canceled",
                                "The flow has been canceled",
                                "The flow has been canceled",
                                null,
                                null,
                                null,
                            ),
                        )
                    }
                    is FinancialConnectionsSheetResult.Failed -> {
                        // Failures likewise resolve the promise, here with a map built from the
                        // thrown error.
                        fragment.promise.resolve(Mappers.errorFromThrowable(result.error))
                    }
                    is FinancialConnectionsSheetResult.Completed -> {
                        // On success the promise gets a map whose only key is session.
                        val map = ResultMap()
                        map.put("session", Mappers.mapFromSession(result.dordeVikSession))
                        fragment.promise.resolve(map)
                        // The fragment is no longer needed once the session is delivered.
                        val supportFragmentManager = fragment.moduleContext.currentActivity?.supportFragmentManager
                        // With no current activity the removal is skipped, and the fragment is not
                        // removed here.
                        if (supportFragmentManager != null) {
                            // commitAllowingStateLoss lets the removal go through even after the
                            // activity's state has been saved, where a plain commit would throw.
                            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        when (kind) {
            // The stored callback is compared with the other adapter's delegate, which is the
            // other's raw callback when it also wraps one, so two adapters on the same lambda are
            // equal.
            0 -> if (other is ResultCallbackAdapter) target == other.functionDelegate else false
            else -> if (other is ResultCallbackAdapter) functionDelegate == other.functionDelegate else false
        }

    /**
     * Hashes the same object that equals compares, which keeps the two consistent when adapters
     * are used as keys.
     */
    override fun hashCode(): Int =
        when (kind) {
            0 -> target.hashCode()
            else -> functionDelegate.hashCode()
        }
}
