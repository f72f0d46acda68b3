package Ga

import android.os.Parcelable

/** A confirmation option: how a chosen payment method is confirmed; kept across process death. */
interface n_2 : Parcelable
