/*
 * A Parcelable selection result that wraps an optional ParcelableSelection. It writes only that
 * field, and CREATOR reads it back with ParcelableSelection's class loader.
 */
package payment.selection

import android.os.Parcel
import android.os.Parcelable
import payment.model.ParcelableSelection

data class CompleteSelection(
    val selection: ParcelableSelection?,
) : SelectionResult {
    override fun describeContents(): Int = 0

    /**
     * writeParcelable writes a null marker for a null selection, and readParcelable then returns
     * null, so null round-trips.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.writeParcelable(selection, flags)

    override fun toString(): String = "Complete(selection=$selection)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompleteSelection> = object : Parcelable.Creator<CompleteSelection> {
            override fun createFromParcel(parcel: Parcel): CompleteSelection =
                CompleteSelection(parcel.readParcelable(ParcelableSelection::class.java.classLoader))

            override fun newArray(size: Int): Array<CompleteSelection?> = arrayOfNulls(size)
        }
    }
}
