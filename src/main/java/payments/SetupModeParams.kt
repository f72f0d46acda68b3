package payments

/** What a deferred setup intent is created with. */
class SetupModeParams(@JvmField val setupFutureUsage: String?)
