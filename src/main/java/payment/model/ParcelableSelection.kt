package payment.model

import android.os.Parcelable

/** A chosen payment method, as it travels between screens. */
interface ParcelableSelection : Parcelable
