package screens

/** A form screen's [title]. */
data class ScreenModel(val title: String)
