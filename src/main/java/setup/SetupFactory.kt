package setup

import app.payments.factory.SwitchingProvider
import requests.RequestBuilder
import session.SessionProvider

/** Serves the setup value its context provider gives. */
class SetupFactory(@JvmField val context: sc.h_2, @JvmField val requests: RequestBuilder, @JvmField val session: SessionProvider, @JvmField val repository: SwitchingProvider) : sc.d_2 {
    /**
     * Reads only the context provider on each call.
     */
    override fun get(): Any? = context.get()
}
