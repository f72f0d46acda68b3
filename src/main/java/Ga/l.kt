package Ga

import Ba.o1_2
import android.os.Parcel
import android.os.Parcelable
import payment.provider.ExternalPaymentOption

/** The parcel creator of the confirmation options; the id picks which option it reads. */
class l(@JvmField val id: Int) : Parcelable.Creator<Any> {
    /**
     * Id 21 is the only one read; any other id throws.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (id) {
        // Read back in the order ExternalPaymentOption writes: type, then billing details.
        21 -> ExternalPaymentOption(parcel.readString()!!, parcel.readParcelable(o1_2::class.java.classLoader))
        else -> throw IllegalArgumentException("No option for creator $id")
    }

    override fun newArray(size: Int): Array<Any?> = when (id) {
        // The array is typed as ExternalPaymentOption, so storing another type in it throws
        // ArrayStoreException.
        21 -> arrayOfNulls<ExternalPaymentOption>(size) as Array<Any?>
        else -> arrayOfNulls(size)
    }
}
