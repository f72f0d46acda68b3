// Stand-in for the payment SDK's collect-bank-account result under its compiled name: a is the
// outcome it carries.
package Wa

import android.os.Parcel
import android.os.Parcelable

class f_2(@JvmField val a: Any?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(a)
    }

    companion object CREATOR : Parcelable.Creator<f_2> {
        override fun createFromParcel(source: Parcel): f_2 = f_2(source.readValue(f_2::class.java.classLoader))

        override fun newArray(size: Int): Array<f_2?> = arrayOfNulls(size)
    }
}
