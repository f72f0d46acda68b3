package payments

/** What a deferred payment intent is created with: its amount, currency and capture. */
class PaymentModeParams(
    @JvmField val amount: Long,
    @JvmField val currency: String,
    @JvmField val captureMethod: CaptureMethod,
    @JvmField val setupFutureUsage: String?
) {
    /** The capture choices a caller can make, in the order the parser maps them. */
    enum class CaptureMethod {
        /**
         * Same order as IntentCaptureMethod; reordering either changes what each ordinal means.
         */
        Automatic,
        AutomaticAsync,
        Manual
    }
}
