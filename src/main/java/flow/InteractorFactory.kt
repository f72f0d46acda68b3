package flow

/** Serves the interactor value its first provider gives; the id picks the variant. */
class InteractorFactory(@JvmField val first: sc.h_2, @JvmField val second: sc.h_2, @JvmField val third: sc.h_2, @JvmField val id: Int) : sc.d_2 {
    /**
     * Every id serves the first provider's value.
     */
    override fun get(): Any? = first.get()
}
