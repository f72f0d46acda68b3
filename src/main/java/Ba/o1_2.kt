/*
 * Carries a payer's billing name, email and phone through a Parcel; any of the three may be null.
 */
package Ba

import android.os.Parcel
import android.os.Parcelable

/** Billing details given with a payment method: the payer's name, email and phone. */
data class o1_2(
    @JvmField val name: String?,
    @JvmField val email: String?,
    @JvmField val phone: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes name, email, then phone; createFromParcel reads them back in that same order, so the
     * two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(phone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<o1_2> = object : Parcelable.Creator<o1_2> {
            override fun createFromParcel(parcel: Parcel) = o1_2(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<o1_2>(size)
        }
    }
}
