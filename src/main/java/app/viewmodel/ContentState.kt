package app.viewmodel

/** What a content panel shows above its content: its [title]. */
data class ContentState(val title: String)
