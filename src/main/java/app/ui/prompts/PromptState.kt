package app.ui.prompts

/** A prompt put to the customer: its [title] and [message]. */
data class PromptState(val title: String, val message: String)
