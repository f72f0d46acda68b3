package app.config

/** What the checkout's configuration says of its summary: the [merchantName] shown on it. */
data class ConfigState(val merchantName: String)
