package app.bankaccount.result

import app.connections.Session
import models.ParsedModel

/** The outcome of collecting a bank account. */
sealed class CollectResult

/**
 * A single object, because a cancel carries no data.
 */
object CollectCanceled : CollectResult()

/**
 * Which payload in the response is set depends on the flow that ran; the other may be null.
 */
class CollectCompleted(@JvmField val response: CollectResponse) : CollectResult()

class CollectFailed(@JvmField val error: Throwable) : CollectResult()

/** What a completed collection returns: the intent, and the payload of the flow it ran. */
class CollectResponse(
    @JvmField val intent: ParsedModel?,
    @JvmField val achPayload: AchPayload?,
    @JvmField val instantDebitsData: InstantDebitsData?
)

/** The linked session of a direct-debit (ACH) collection. */
class AchPayload(@JvmField val session: Session)

/** The payment method an instant-debits collection made, and the bank it came from. */
class InstantDebitsData(
    @JvmField val paymentMethod: String,
    @JvmField val last4: String?,
    @JvmField val bankName: String?,
    @JvmField val eligibleForIncentive: Boolean
)

/** The outcome handed to an instant-debits callback. */
sealed class InstantDebitsResult

object InstantDebitsCanceled : InstantDebitsResult()

/**
 * Carries the InstantDebitsData fields flattened, plus the intent; last4 and bankName may be null.
 */
class InstantDebitsCompleted(
    @JvmField val intent: ParsedModel?,
    @JvmField val paymentMethod: String,
    @JvmField val last4: String?,
    @JvmField val bankName: String?,
    @JvmField val eligibleForIncentive: Boolean
) : InstantDebitsResult()

class InstantDebitsFailed(@JvmField val error: Throwable) : InstantDebitsResult()

/** The outcome handed to a direct-debit (ACH) callback. */
sealed class AchResult

object AchCanceled : AchResult()

class AchCompleted(@JvmField val response: AchResponse) : AchResult()

class AchFailed(@JvmField val error: Throwable) : AchResult()

/**
 * Unlike CollectResponse, both the intent and the session are non-null here.
 */
class AchResponse(@JvmField val intent: ParsedModel, @JvmField val session: Session)
