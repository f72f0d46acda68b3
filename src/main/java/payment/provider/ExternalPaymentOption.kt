/*
 * A Parcelable payment option holding a type string and optional billing details. writeToParcel
 * writes them in that order, and the CREATOR from l(21) has to read them back in the same order.
 */
package payment.provider

import Ba.o1_2

import Ga.l
import Ga.n_2

import android.os.Parcel
import android.os.Parcelable

data class ExternalPaymentOption(
    @JvmField val type: String,
    @JvmField val billingDetails: o1_2?,
) : n_2 {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // Nullable billing details are written with the same flags.
        dest.writeParcelable(billingDetails, flags)
    }

    override fun toString(): String {
        return "ExternalPaymentMethodConfirmationOption(type=" + type + ", billingDetails=" + billingDetails + ")"
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalPaymentOption> = l(21) as Parcelable.Creator<ExternalPaymentOption>
    }
}
