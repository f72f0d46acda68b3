package requests

import module.AppModule

/** Serves the request value its first provider gives; the id picks the variant. */
class RequestBuilder(@JvmField val first: sc.h_2, @JvmField val second: sc.h_2, @JvmField val third: sc.h_2, @JvmField val fourth: sc.h_2, @JvmField val id: Int) : sc.d_2 {
    /**
     * service fills both the third and fourth slots; the variant is 0.
     */
    constructor(module: AppModule, context: sc.h_2, api: sc.h_2, service: sc.h_2) : this(context, api, service, service, 0)

    override fun get(): Any? = first.get()
}
