package app.googlepay

import app.auth.ActivityHost
import app.model.PaymentMethodParams
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import app.googlepay.task.TaskResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

object LauncherCanceled

class LauncherFailed(@JvmField val error: Throwable)

/** The outcome of the payment-method launcher. */
sealed class PaymentMethodResult

/**
 * A single shared instance, so it is matched by type or identity.
 */
object PaymentMethodCanceled : PaymentMethodResult()

/** A failure; [category] tells an internal error (1), a network error (2) and a developer error (3) apart. */
class PaymentMethodFailed(@JvmField val category: Int, @JvmField val error: Throwable) : PaymentMethodResult()

/** Confirms the intent with the wallet's payment method. */
class ConfirmTask(
    private val viewModel: GooglePayLauncherActivity.ViewModelStand,
    private val params: PaymentMethodParams,
    private val host: ActivityHost,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not read; the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Confirms with the params and host given at construction; nothing is read back from the
        // wallet here.
        viewModel.confirm(params, host)
    }
}

/** Creates a payment method from the wallet's result data. */
class CreatePaymentMethodTask(
    private val activity: GooglePayPaymentMethodLauncherActivity,
    private val data: TaskResult.Data,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Malformed wallet JSON throws JSONException, before any payment method is created.
        activity.j().createPaymentMethod(PaymentMethodParams.Parser.fromJson(JSONObject(data.json)))
    }
}
