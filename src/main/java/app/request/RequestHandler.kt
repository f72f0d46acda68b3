package app.request

/** Sends a reporting request and logs it. */
class RequestHandler(@JvmField val logger: app.core.Logger, @JvmField val request: app.reporting.Request)
