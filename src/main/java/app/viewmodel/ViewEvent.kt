package app.viewmodel

/** An event the checkout screen shows: the payment completed, was canceled or failed. */
sealed class ViewEvent

object ViewEventCompleted : ViewEvent()

object ViewEventCanceled : ViewEvent()

/**
 * A data class, so two events are equal when their causes are equal.
 */
data class ViewEventFailed(@JvmField val cause: Throwable) : ViewEvent()

/** Where the selected payment method came from: its type code. */
data class SelectionSource(@JvmField val type: String) : java.io.Serializable
