package app.intent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.core.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ConfirmParams
import model.CreateParams
import model.IntentResult
import request.RequestOptions
import server.PaymentServer

/** The view model of a payment's screen, keeping its state in the saved state handle. */
class PaymentViewModel(@JvmField val handle: SavedStateHandle, @JvmField val logger: Logger) : ViewModel()

/** The view model of the payment launcher's host screen. */
class PaymentLauncherViewModel(@JvmField val handle: SavedStateHandle, @JvmField val logger: Logger) : ViewModel()

/** Creates and confirms payment and setup intents on the payment server, off the main thread. */
class IntentRepository : repository.IntentRepository {
    /**
     * Only params.amount reaches the server.
     */
    override suspend fun createIntent(params: CreateParams, options: RequestOptions) = call { PaymentServer.create(params.amount) }

    /**
     * Payment and setup are confirmed the same way, by the client secret alone.
     */
    override suspend fun confirmPayment(secret: String, params: ConfirmParams, options: RequestOptions) = call { PaymentServer.confirm(secret) }

    override suspend fun confirmSetup(secret: String, params: ConfirmParams, options: RequestOptions) = call { PaymentServer.confirm(secret) }

    /**
     * Runs on the IO dispatcher and catches any exception into the Result, so callers never see a
     * throw from here.
     */
    private suspend fun call(request: () -> IntentResult) = withContext(Dispatchers.IO) { runCatching(request) }
}

/** Handles the intent once it is fetched: confirms it or reports its status. */
class IntentHandler
