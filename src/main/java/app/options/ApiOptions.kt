package app.options

/** The API options, made on first use. */
typealias ApiOptions = Lazy<*>
