package app.ui

/** How a list's items are shown: [showActions] adds each item's own action button. */
data class ItemOptions(val showActions: Boolean)
