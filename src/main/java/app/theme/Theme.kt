package app.theme

/** The sheet's brand theme; each has its own logo. */
enum class Theme {
    /**
     * The theme TopBarState uses when none is given.
     */
    DefaultTheme,
    LinkLight,
}
