package D8

/** The payment configuration: the publishable key and the optional connected account id. */
data class y_2(@JvmField val publishableKey: String, @JvmField val stripeAccountId: String?) {
    /**
     * A process-wide static, so it is lost when the process dies.
     */
    companion object {
        /** The configuration in use in this process; null until one is set or loaded. */
        @JvmStatic
        var c: y_2? = null
    }
}
