package dordevik.parcel

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the models that [ParcelableTypeCreator] reads; each writes its fields in the order the
 * creator reads them.
 */
abstract class ParcelModel : Parcelable {
    /**
     * None of these models carry file descriptors.
     */
    override fun describeContents(): Int = 0
}

/**
 * One creator class serves every model, and the type number picks the result, so the cast cannot
 * be checked.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> creatorOf(type: Int): Parcelable.Creator<T> = ParcelableTypeCreator(type) as Parcelable.Creator<T>

internal fun Parcel.writeBool(value: Boolean) = writeInt(if (value) 1 else 0)

/** A presence flag, then the nested value's own fields. */
internal fun Parcel.writeNested(value: Parcelable?, flags: Int) {
    if (value == null) {
        // Only the flag 0 is written, and no fields follow.
        writeInt(0)
    } else {
        writeInt(1)
        // No class name is written, so the reader has to know the nested type.
        value.writeToParcel(this, flags)
    }
}

internal fun Parcel.writeOptBool(value: Boolean?) {
    writeInt(if (value == null) 0 else 1)
    if (value != null) writeBool(value)
}

internal fun Parcel.writeOptInt(value: Int?) {
    writeInt(if (value == null) 0 else 1)
    if (value != null) writeInt(value)
}

internal fun Parcel.writeOptEnum(value: Enum<*>?) {
    writeInt(if (value == null) 0 else 1)
    if (value != null) writeString(value.name)
}

/** A count, then each element's own fields. */
internal fun Parcel.writeAll(items: List<Parcelable>, flags: Int) {
    writeInt(items.size)
    items.forEach { it.writeToParcel(this, flags) }
}

/**
 * A count, then each constant's name; no presence flag, so the list must be non-null.
 */
internal fun Parcel.writeNames(items: List<Enum<*>>) {
    writeInt(items.size)
    items.forEach { writeString(it.name) }
}

/** A presence flag, a count, then key and value pairs. */
internal inline fun <V> Parcel.writeOptMap(map: Map<String?, V>?, writeEntry: Parcel.(V) -> Unit) {
    writeInt(if (map == null) 0 else 1)
    // A null map ends here. An empty map still writes its count of 0.
    if (map == null) return
    writeInt(map.size)
    for ((key, value) in map) {
        writeString(key)
        writeEntry(value)
    }
}
