package source

import model.ContactDetails

/** Where the payment method of a confirmation comes from. */
sealed class ConfirmSource

/** Extra details given with a confirmation. */
class SourceExtras(val details: ContactDetails?)

/** A new payment method: its data and options. */
class NewSource(val data: Map<String, Any?>, val options: Map<String, Any?>?) : ConfirmSource()

/** A new payment method with the customer's details. */
class DetailedSource(val data: Map<String, Any?>, val options: Map<String, Any?>?, val extras: SourceExtras?) :
    ConfirmSource()

/** A saved payment method. */
class SavedSource(val data: Map<String, Any?>, val extras: SourceExtras?) : ConfirmSource()
