package payment.selection

import android.os.Parcel
import android.os.Parcelable

object DefaultSelection : SelectionResult {
    @JvmField
    val CREATOR: Parcelable.Creator<DefaultSelection> = object : Parcelable.Creator<DefaultSelection> {
        override fun createFromParcel(parcel: Parcel): DefaultSelection = DefaultSelection.also { parcel.readInt() }

        override fun newArray(size: Int): Array<DefaultSelection?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes one int, which createFromParcel reads back; it always returns this same object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.writeInt(1)
}
