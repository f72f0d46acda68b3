package app.ui.payment

/** A button's state: [enabled] whether it takes clicks. */
class ButtonClickState(@JvmField val enabled: Boolean)
