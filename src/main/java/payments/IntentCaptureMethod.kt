package payments

/** When the funds of a payment intent are captured. */
enum class IntentCaptureMethod {
    /**
     * Same order as PaymentModeParams.CaptureMethod, so ordinals line up.
     */
    Automatic,
    AutomaticAsync,
    Manual
}
