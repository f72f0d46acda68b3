package session

/** Serves the session value its first provider gives; the id picks the variant. */
class SessionProvider(@JvmField val first: sc.h_2, @JvmField val second: sc.h_2, @JvmField val third: sc.h_2, @JvmField val id: Int) : sc.d_2 {
    /**
     * Only the first provider is read; id doesn't change it.
     */
    override fun get(): Any? = first.get()
}

/** Serves the list its first provider gives; the id picks the variant. */
class ListResult(
    @JvmField val first: sc.h_2, @JvmField val second: sc.h_2, @JvmField val third: sc.h_2, @JvmField val fourth: sc.h_2,
    @JvmField val fifth: sc.h_2, @JvmField val sixth: sc.h_2, @JvmField val seventh: sc.h_2, @JvmField val id: Int,
) : sc.d_2 {
    /**
     * Likewise, only first is read, whatever the id.
     */
    override fun get(): Any? = first.get()
}
