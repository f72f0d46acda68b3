package app.config

/** How the checkout presents itself: the [title] of its payment banner. */
data class Config(val title: String)
