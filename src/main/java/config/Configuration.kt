package config

/** The bank-linking flow's configuration: the session's client secret, the publishable key and the optional account id. */
data class Configuration(
    @JvmField val clientSecret: String,
    @JvmField val publishableKey: String,
    @JvmField val stripeAccountId: String?,
)
