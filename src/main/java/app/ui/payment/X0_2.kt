package app.ui.payment

/** A button's state under its compiled name: [c] whether it takes clicks. */
class X0_2(@JvmField val c: Boolean)
