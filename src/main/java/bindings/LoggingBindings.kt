package bindings

import app.core.Logger
import java.util.UUID

/** Shared bindings: the client's logger (quiet) and a new session id. */
object LoggingBindings {
    @JvmField
    val LOGGER: sc.d_2 = object : sc.d_2 {
        // Each get makes a new logger, with its flag false.
        override fun get(): Any = Logger(false)
    }

    @JvmField
    val ID: sc.d_2 = object : sc.d_2 {
        // Each get gives a fresh random id, so no two calls share one.
        override fun get(): Any = UUID.randomUUID().toString()
    }
}
