package app.ui

import androidx.compose.ui.text.AnnotatedString

/** Text with its styles and link annotations (tag "URL"). */
data class StyledText(val text: AnnotatedString)

/**
 * Holds the URL string as given; nothing checks its form.
 */
data class ImageUrl(val url: String)
