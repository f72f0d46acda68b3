package engine

/** Serves the payment engine's value from its first provider; the id picks the variant. */
class PaymentEngine(
    @JvmField val first: sc.h_2, @JvmField val second: sc.h_2, @JvmField val third: sc.h_2,
    @JvmField val fourth: sc.h_2, @JvmField val fifth: sc.h_2, @JvmField val id: Int,
) : sc.d_2 {
    /**
     * Each call asks first for its value again, and nothing is kept here.
     */
    override fun get(): Any? = first.get()
}

/** Serves the checkout use case's value from its first provider; the id picks the variant. */
class CheckoutUseCase(@JvmField val first: sc.h_2, @JvmField val second: sc.h_2, @JvmField val third: sc.h_2, @JvmField val fourth: sc.h_2, @JvmField val id: Int) : sc.d_2 {
    /**
     * Each call asks first for its value again, and nothing is kept here.
     */
    override fun get(): Any? = first.get()
}
