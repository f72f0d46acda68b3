package details

import sheet.SheetFlow

/** The details of the payment the sheet is for, with the flow it runs. */
data class PaymentDetails(@JvmField val flow: SheetFlow?) : java.io.Serializable
