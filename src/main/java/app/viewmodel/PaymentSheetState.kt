package app.viewmodel

/** A list element under its other name: one text. */
typealias ListElement = app.parcel.ListElement

/** What the payment sheet's form shows: its [title] and its [elements]. */
data class PaymentSheetState(val title: String, val elements: List<ListElement>)
