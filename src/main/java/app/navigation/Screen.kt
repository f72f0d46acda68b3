package app.navigation

import app.model.MethodType

/** A screen of the payment sheet. */
interface Screen

/** The form that takes a new payment method of [type]. */
data class FormScreen(val type: MethodType?) : Screen
