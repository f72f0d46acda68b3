package app.connections

/** A linked bank session and the accounts linked in it. */
class Session(@JvmField val id: String, @JvmField val accounts: List<String>) : java.io.Serializable

/** A bank-account token made from a linked account. */
class Token(val id: String, val bankName: String?, val last4: String?)

/** The result a bank-account sheet hands its launcher. */
interface SheetResult

/** The outcome of the bank-linking flow for a token. */
sealed class FlowResult

/**
 * A single object, so a cancel carries no data and can be matched by identity.
 */
object FlowCanceled : FlowResult()

class FlowFailed(@JvmField val error: Throwable) : FlowResult()

/**
 * A completed flow always carries both the session and the token.
 */
class FlowCompleted(@JvmField val session: Session, @JvmField val token: Token) : FlowResult()
