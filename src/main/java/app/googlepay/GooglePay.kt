package app.googlepay

/** The Google Pay settings; the environment is test or production. */
class GooglePayConfig(@JvmField val environment: Int)

/** Makes the Google Pay client for an environment. */
fun interface PaymentsClientFactory {
    /**
     * Called with the environment taken from GooglePayConfig; the client comes back untyped.
     */
    fun create(environment: Int): Any
}
