/*
 * Flattens the sheet's messages into Parcels. Each writer puts its fields straight into the
 * destination in a fixed order. Apart from ListResult and ParcelableWrapper, a message holding
 * another writes it inline through that one's writeToParcel, so nested fields sit in the parent's
 * stream with no header or class name. Only ListResult, BooleanResult and Page use SafeParcel
 * object headers with numbered fields. Five single-text types get a creator from textCreator;
 * every other CREATOR comes from creatorOf.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import crypto.keys.SerializableType
import java.security.KeyPair
import java.security.interfaces.ECPublicKey

// The values ParcelCreator reads; each CREATOR is that creator with its variant, and each writer
// writes what that variant reads, in the same order.

abstract class ParcelMessage : Parcelable {
    /**
     * 0 declares no special contents such as file descriptors; no subclass overrides it.
     */
    override fun describeContents(): Int = 0
}

/**
 * The cast is unchecked, so pairing a class with another class's variant is not caught here; it
 * fails only where a created value is first used as T.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> creatorOf(variant: Int): Parcelable.Creator<T> = ParcelCreator(variant) as Parcelable.Creator<T>

/**
 * Booleans take a full int slot, 1 or 0, which the reader must consume as an int.
 */
private fun Parcel.writeBool(value: Boolean) = writeInt(if (value) 1 else 0)

/** A flag, then the name: 0 means null and no name follows. */
private fun Parcel.writeMode(mode: Models.ModeEnum?) {
    writeInt(if (mode == null) 0 else 1)
    // The constant's name is written rather than its ordinal; reading it back goes through
    // ModeEnum.valueOf, which fails for a name no constant has.
    if (mode != null) writeString(mode.name)
}

/** An object with field headers (SafeParcel): [fields] writes its fields between header and end. */
private inline fun Parcel.writeObject(fields: Parcel.() -> Unit) {
    // beginObjectHeader leaves room for the object's length and returns where the header starts;
    // finishObjectHeader then fills in that length, so the fields must all be written between the
    // two calls.
    val start = SafeParcelWriter.beginObjectHeader(this)
    fields()
    SafeParcelWriter.finishObjectHeader(this, start)
}

/** One element of a [ListResult]; it carries one text and has its own creator. */
data class ListElement(val value: String?) : ParcelMessage() {
    /**
     * Written bare, with no SafeParcel field header, as the one string textCreator reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

    companion object {
        @JvmField val CREATOR = textCreator(::ListElement)
    }
}

data class ListResult(val items: List<ListElement>?) : ParcelMessage() {
    /**
     * With a null list no field 1 is written, so the reader finds an object with no fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeObject { if (items != null) SafeParcelWriter.writeTypedList(this, 1, items, false) }

    companion object {
        @JvmField val CREATOR = creatorOf<ListResult>(0)
    }
}

data class BooleanResult(val value: Boolean) : ParcelMessage() {
    /**
     * Field 1 is always written, whatever the value, unlike the optional fields of ListResult and
     * Page.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeObject { SafeParcelWriter.writeBoolean(this, 1, value) }

    companion object {
        @JvmField val CREATOR = creatorOf<BooleanResult>(1)
    }
}

data class Page(val label: String?) : ParcelMessage() {
    /**
     * The label is field 2; a null label leaves the object with no fields, and no field 1 is ever
     * written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeObject { if (label != null) SafeParcelWriter.writeString(this, 2, label, false) }

    companion object {
        @JvmField val CREATOR = creatorOf<Page>(3)
    }
}

class InvalidCodeException(code: Int) : Exception("Result code $code is not supported")

/** A result code written as its int. */
enum class ResultCode(val code: Int) : Parcelable {
    SUCCESS(0),
    FAILURE(1);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(code)

    companion object {
        @JvmField val CREATOR = creatorOf<ResultCode>(2)

        @JvmStatic
        fun fromInt(code: Int): ResultCode = entries.firstOrNull { it.code == code } ?: throw InvalidCodeException(code)
    }
}

/** The creator of a value that carries one text. */
internal inline fun <reified T> textCreator(crossinline make: (String?) -> T) = object : Parcelable.Creator<T> {
    // Reads exactly one string, null included, matching the one-string writers of ListElement and
    // the Models and Reports types.
    override fun createFromParcel(source: Parcel): T = make(source.readString())

    // T is reified because arrayOfNulls needs the element class at run time to make a typed array.
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}

object Models {
    data class AddressData(val value: String?) : ParcelMessage() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

        companion object {
            @JvmField val CREATOR = textCreator(::AddressData)
        }
    }

    data class ItemData(val value: String?) : ParcelMessage() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

        companion object {
            @JvmField val CREATOR = textCreator(::ItemData)
        }
    }

    data class HeaderData(val value: String?) : ParcelMessage() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

        companion object {
            @JvmField val CREATOR = textCreator(::HeaderData)
        }
    }

    enum class ModeEnum {
        /**
         * UNKNOWN is the only constant, so a written mode is either the null flag or that one
         * name.
         */
        UNKNOWN;

        companion object {
            /** The constant of that name, as Java's Enum.valueOf (a null name fails). */
            fun valueOf(name: String?): ModeEnum = java.lang.Enum.valueOf(ModeEnum::class.java, name)
        }
    }
}

object Reports {
    data class Report(val value: String?) : ParcelMessage() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

        companion object {
            @JvmField val CREATOR = textCreator(::Report)
        }
    }
}

object Errors {
    class UnknownCodeException(code: Int) : Exception("Error code $code is not supported")

    /** An error code written as its int. */
    enum class ErrorCodes(val value: Int) : Parcelable {
        UNKNOWN_ERR(1);

        override fun describeContents(): Int = 0

        /**
         * Writes the value field, so UNKNOWN_ERR goes as 1, not its ordinal 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(value)

        companion object {
            @JvmField val CREATOR = creatorOf<ErrorCodes>(29)

            @JvmStatic
            fun fromValue(value: Int): ErrorCodes =
                entries.firstOrNull { it.value == value } ?: throw UnknownCodeException(value)
        }
    }
}

object Messages {
    /** A parcelable carried inside [ParcelableWrapper], read with its own class name. */
    interface ParcelablePayload : Parcelable

    data class KeyExchangeData(val id: String?, val sdkKey: ECPublicKey?, val acsKey: ECPublicKey?) : ParcelMessage() {
        /**
         * Both keys go through Java serialization after the id string; a null key is written as a
         * null serializable, so the later fields keep their order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeSerializable(sdkKey)
            dest.writeSerializable(acsKey)
        }

        companion object {
            @JvmField val CREATOR = creatorOf<KeyExchangeData>(4)
        }
    }

    data class SessionRequest(
        val id: String?,
        val transaction: SingleStringData,
        val first: String?,
        val second: String?,
        val third: String?,
        val fourth: String?,
    ) : ParcelMessage() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            // The transaction's one string is written inline here, between id and the four texts,
            // with no header marking where it starts.
            transaction.writeToParcel(dest, flags)
            listOf(first, second, third, fourth).forEach { dest.writeString(it) }
        }

        companion object {
            @JvmField val CREATOR = creatorOf<SessionRequest>(5)
        }
    }

    object EmptyRequest : ParcelMessage() {
        /**
         * With no fields, the object still writes one int, 1, which a reader must consume.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField val CREATOR = creatorOf<EmptyRequest>(6)
    }

    data class TokenRequest(val token: String?) : ParcelMessage() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(token)

        companion object {
            @JvmField val CREATOR = creatorOf<TokenRequest>(7)
        }
    }

    data class FlagRequest(val value: String?, val flag: Boolean) : ParcelMessage() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
            dest.writeBool(flag)
        }

        companion object {
            @JvmField val CREATOR = creatorOf<FlagRequest>(8)
        }
    }

    data class EnabledRequest(val enabled: Boolean) : ParcelMessage() {
        /**
         * The whole parcel is one int: 1 when enabled, 0 otherwise.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeBool(enabled)

        companion object {
            @JvmField val CREATOR = creatorOf<EnabledRequest>(9)
        }
    }

    object EmptyResponse : ParcelMessage() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField val CREATOR = creatorOf<EmptyResponse>(10)
    }

    data class ErrorDetails(val a: String?, val b: String?, val c: String?, val d: String?, val e: String?) :
        ParcelMessage() {
        /**
         * Five strings in the order a to e; a null is written as a null string, so later fields
         * never shift.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = listOf(a, b, c, d, e).forEach { dest.writeString(it) }

        companion object {
            @JvmField val CREATOR = creatorOf<ErrorDetails>(11)
        }
    }

    data class SignedMessage(
        val transformer: SerializableType?,
        val id: String?,
        val address: Models.AddressData,
        val reference: String?,
        val keys: ByteKeyPair,
    ) : ParcelMessage() {
        /**
         * Order: serialized transformer, id, the address's one string inline, reference, then the
         * key pair's two arrays inline.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(transformer)
            dest.writeString(id)
            address.writeToParcel(dest, flags)
            dest.writeString(reference)
            keys.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField val CREATOR = creatorOf<SignedMessage>(12)
        }
    }

    class ByteKeyPair(val first: ByteArray?, val second: ByteArray?) : ParcelMessage() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each array is written with its own length, and a null one as a null marker, so the
            // two read back separately.
            dest.writeByteArray(first)
            dest.writeByteArray(second)
        }

        companion object {
            @JvmField val CREATOR = creatorOf<ByteKeyPair>(13)
        }
    }

    data class ErrorWrapper(val header: Models.HeaderData) : ParcelMessage() {
        /**
         * Only the header's string is written, so the bytes equal a bare HeaderData and
         * StatusWrapper's; nothing in them names the type.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = header.writeToParcel(dest, flags)

        companion object {
            @JvmField val CREATOR = creatorOf<ErrorWrapper>(14)
        }
    }

    class ThrowableWrapper(val throwable: Throwable?) : ParcelMessage() {
        /**
         * The throwable and its whole cause chain go through Java serialization.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(throwable)

        companion object {
            @JvmField val CREATOR = creatorOf<ThrowableWrapper>(15)
        }
    }

    data class CombinedMessage(val address: Models.AddressData, val item: Models.ItemData, val signed: SignedMessage) :
        ParcelMessage() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Three values inline in turn: the address string, the item string, then every field
            // of the signed message in its own order.
            address.writeToParcel(dest, flags)
            item.writeToParcel(dest, flags)
            signed.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField val CREATOR = creatorOf<CombinedMessage>(16)
        }
    }

    data class StatusWrapper(val header: Models.HeaderData) : ParcelMessage() {
        override fun writeToParcel(dest: Parcel, flags: Int) = header.writeToParcel(dest, flags)

        companion object {
            @JvmField val CREATOR = creatorOf<StatusWrapper>(17)
        }
    }

    /** The six challenge results: a first value, an optional mode, then the intent data. */
    abstract class ModeResult(val mode: Models.ModeEnum?, val data: QuadStringData) : ParcelMessage() {
        abstract fun writeFirst(dest: Parcel, flags: Int)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Subclasses pick only this first value; the mode flag and name, then the four texts,
            // always follow it, so all share one tail.
            writeFirst(dest, flags)
            dest.writeMode(mode)
            data.writeToParcel(dest, flags)
        }
    }

    /**
     * This class, NamedRequest, TypedNameRequest and NameOnlyRequest all write a plain name first,
     * so their bytes have the same shape; only the class and creator differ.
     */
    class NamedOptionalRequest(val name: String?, mode: Models.ModeEnum?, data: QuadStringData) : ModeResult(mode, data) {
        override fun writeFirst(dest: Parcel, flags: Int) = dest.writeString(name)

        companion object {
            @JvmField val CREATOR = creatorOf<NamedOptionalRequest>(18)
        }
    }

    class NamedRequest(val name: String?, mode: Models.ModeEnum?, data: QuadStringData) : ModeResult(mode, data) {
        override fun writeFirst(dest: Parcel, flags: Int) = dest.writeString(name)

        companion object {
            @JvmField val CREATOR = creatorOf<NamedRequest>(19)
        }
    }

    class StatusRequest(val header: Models.HeaderData, mode: Models.ModeEnum?, data: QuadStringData) : ModeResult(mode, data) {
        override fun writeFirst(dest: Parcel, flags: Int) = header.writeToParcel(dest, flags)

        companion object {
            @JvmField val CREATOR = creatorOf<StatusRequest>(20)
        }
    }

    class ThrowableRequest(val throwable: Throwable?, mode: Models.ModeEnum?, data: QuadStringData) : ModeResult(mode, data) {
        override fun writeFirst(dest: Parcel, flags: Int) = dest.writeSerializable(throwable)

        companion object {
            @JvmField val CREATOR = creatorOf<ThrowableRequest>(21)
        }
    }

    class TypedNameRequest(val name: String?, mode: Models.ModeEnum?, data: QuadStringData) : ModeResult(mode, data) {
        override fun writeFirst(dest: Parcel, flags: Int) = dest.writeString(name)

        companion object {
            @JvmField val CREATOR = creatorOf<TypedNameRequest>(22)
        }
    }

    class NameOnlyRequest(val name: String?, mode: Models.ModeEnum?, data: QuadStringData) : ModeResult(mode, data) {
        override fun writeFirst(dest: Parcel, flags: Int) = dest.writeString(name)

        companion object {
            @JvmField val CREATOR = creatorOf<NameOnlyRequest>(23)
        }
    }

    class KeyPairRequest(
        val id: String?,
        val keyPair: KeyPair?,
        val details: ErrorDetails,
        val timeout: Int,
        val data: QuadStringData,
    ) : ParcelMessage() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Order: id, the KeyPair by Java serialization, the details' five strings inline, the
            // timeout int, then the four texts inline.
            dest.writeString(id)
            dest.writeSerializable(keyPair)
            details.writeToParcel(dest, flags)
            dest.writeInt(timeout)
            data.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField val CREATOR = creatorOf<KeyPairRequest>(24)
        }
    }

    data class ParcelableWrapper(val payload: ParcelablePayload?) : ParcelMessage() {
        /**
         * writeParcelable writes the payload's class name and then its fields with the same flags;
         * a null payload writes only a null name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(payload, flags)

        companion object {
            @JvmField val CREATOR = creatorOf<ParcelableWrapper>(25)
        }
    }

    data class ReportWrapper(val report: Reports.Report) : ParcelMessage() {
        override fun writeToParcel(dest: Parcel, flags: Int) = report.writeToParcel(dest, flags)

        companion object {
            @JvmField val CREATOR = creatorOf<ReportWrapper>(26)
        }
    }

    data class QuadStringData(val a: String?, val b: String?, val c: String?, val d: String?) : ParcelMessage() {
        /**
         * Always four strings in the order a to d, with nulls kept as null strings.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = listOf(a, b, c, d).forEach { dest.writeString(it) }

        companion object {
            @JvmField val CREATOR = creatorOf<QuadStringData>(27)
        }
    }

    data class SingleStringData(val value: String?) : ParcelMessage() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

        companion object {
            @JvmField val CREATOR = creatorOf<SingleStringData>(28)
        }
    }
}
