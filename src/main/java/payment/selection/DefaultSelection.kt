package payment.selection

import android.os.Parcel
import android.os.Parcelable

object DefaultSelection : SelectionResult {
    @JvmField
    val CREATOR: Parcelable.Creator<DefaultSelection> = object : Parcelable.Creator<DefaultSelection> {
        override fun createFromParcel(parcel: Parcel): DefaultSelection = DefaultSelection

        override fun newArray(size: Int): Array<DefaultSelection?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes one int that createFromParcel never reads; it always returns this same object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.writeInt(1)
}
