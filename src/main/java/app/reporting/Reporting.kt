package app.reporting

/** A reporting request. */
class Request

/** Reports events with the API options. */
class AnalyticsReporter(@JvmField val options: app.options.ApiOptions, @JvmField val logger: app.core.Logger)
