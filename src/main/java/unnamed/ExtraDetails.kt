package unnamed

import android.os.Parcel
import dordevik.parcel.ParcelModel

/** Extra details nested in an owner's record; it carries one text and has its own creator. */
data class ExtraDetails(val value: String?) : ParcelModel() {
    /**
     * Only value is written, so the creator reads exactly one string back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<ExtraDetails> {
            // A null value round-trips as null.
            override fun createFromParcel(source: Parcel) = ExtraDetails(source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ExtraDetails>(size)
        }
    }
}
