package payment.selection

import android.os.Parcelable

/** How a payment-method selection ended: with a selection, or with the default one. */
sealed interface SelectionResult : Parcelable
