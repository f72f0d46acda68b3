package repository

import model.ConfirmParams
import model.CreateParams
import model.IntentResult
import request.RequestOptions

/** The server calls that create and confirm payment and setup intents. */
interface IntentRepository {
    /**
     * options carry the key and connected account, if any.
     */
    suspend fun createIntent(params: CreateParams, options: RequestOptions): Result<IntentResult>

    suspend fun confirmPayment(secret: String, params: ConfirmParams, options: RequestOptions): Result<IntentResult>

    /**
     * Takes the same inputs as confirmPayment.
     */
    suspend fun confirmSetup(secret: String, params: ConfirmParams, options: RequestOptions): Result<IntentResult>
}
