package app.bullets

import app.ui.ImageUrl
import app.ui.StyledText

/** A bullet as shown: optional title, content and icon. */
data class BulletSpec(val title: StyledText?, val content: StyledText?, val icon: ImageUrl?)
