/*
 * Rebuilds objects from a Parcel for many types behind one Parcelable.Creator, with variant
 * selecting the type in both createFromParcel and newArray. Variants 0, 1 and 3 read a tagged
 * layout: a header gives the end offset, each field carries its own header, and unknown fields are
 * skipped. Most other variants read values positionally in a fixed order, some delegating to
 * nested CREATORs. Variant 2 and the default case decode a single int into a code and wrap a
 * decoding failure in an unchecked exception.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import crypto.keys.SerializableType
import java.security.KeyPair
import java.security.interfaces.ECPublicKey
import java.util.ArrayList
import parcelio.ParcelFieldReader

// Parcelable creator shared by several types; the variant picks the type.
class ParcelCreator(@JvmField val variant: Int) : Parcelable.Creator<Any> {

    /**
     * Variants above 28 or below 0 all take the error code branch; an unrecognised variant does
     * not fail on its own.
     */
    override fun createFromParcel(source: Parcel): Any {
        when (variant) {
            0 -> {
                val end = ParcelFieldReader.readHeader(source)
                var items: ArrayList<ListElement>? = null
                // The loop stops only once dataPosition reaches end, so each branch, including
                // skipUnknownField, has to move the position past the field it handles.
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    // The field id is the header's low 16 bits, which toChar keeps: a header of
                    // 0x00100001 gives char 1 and fills the list, while 0x00100002 is skipped. A
                    // repeated id 1 overwrites the earlier list.
                    when (1.toChar()) {
                        header.toChar() -> items = ParcelFieldReader.createTypedList(source, header, ListElement.CREATOR)
                        else -> ParcelFieldReader.skipUnknownField(header, source)
                    }
                }
                ParcelFieldReader.finishObject(end, source)
                // If no field 1 was present, items stays null and ListResult receives null rather
                // than an empty list.
                return ListResult(items)
            }

            1 -> {
                val end = ParcelFieldReader.readHeader(source)
                // A missing field leaves the flag false.
                var flag = false
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (1.toChar()) {
                        header.toChar() -> flag = ParcelFieldReader.readBoolean(header, source)
                        else -> ParcelFieldReader.skipUnknownField(header, source)
                    }
                }
                ParcelFieldReader.finishObject(end, source)
                return BooleanResult(flag)
            }

            2 -> {
                val value = source.readInt()
                val code: ResultCode
                try {
                    code = ResultCode.fromInt(value)
                } catch (e: InvalidCodeException) {
                    // A value ResultCode does not know becomes an IllegalArgumentException,
                    // whereas the default branch wraps its failure in a plain RuntimeException.
                    throw IllegalArgumentException(e)
                }
                return code
            }

            3 -> {
                val end = ParcelFieldReader.readHeader(source)
                var label: String? = null
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    // This layout takes its string from field id 2; a field 1 is skipped like any
                    // unknown field, and label stays null when field 2 is absent.
                    when (2.toChar()) {
                        header.toChar() -> label = ParcelFieldReader.createString(header, source)
                        else -> ParcelFieldReader.skipUnknownField(header, source)
                    }
                }
                ParcelFieldReader.finishObject(end, source)
                return Page(label)
            }

            // Positional branches read each value in a fixed sequence with no field tags, so the
            // writer has to emit them in exactly this order and count; one read out of step shifts
            // every later value.
            4 -> return Messages.KeyExchangeData(
                source.readString(),
                source.readSerializable() as ECPublicKey?,
                source.readSerializable() as ECPublicKey?,
            )

            // The nested SingleStringData is read inline through its CREATOR, with no null marker
            // ahead of it, between the first and second strings.
            5 -> return Messages.SessionRequest(
                source.readString(),
                Messages.SingleStringData.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )

            6 -> {
                // The int is read and discarded to keep the position in step, and the same shared
                // EmptyRequest object is returned every time.
                source.readInt()
                return Messages.EmptyRequest
            }

            7 -> return Messages.TokenRequest(source.readString())
            // Booleans travel as ints: any nonzero value, e.g. 2, reads as true.
            8 -> return Messages.FlagRequest(source.readString(), source.readInt() != 0)
            9 -> return Messages.EnabledRequest(source.readInt() != 0)
            10 -> {
                source.readInt()
                return Messages.EmptyResponse
            }

            11 -> return Messages.ErrorDetails(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )

            12 -> return Messages.SignedMessage(
                source.readSerializable() as SerializableType?,
                source.readString(),
                Models.AddressData.CREATOR.createFromParcel(source),
                source.readString(),
                Messages.ByteKeyPair.CREATOR.createFromParcel(source),
            )

            13 -> return Messages.ByteKeyPair(source.createByteArray(), source.createByteArray())
            14 -> return Messages.ErrorWrapper(Models.HeaderData.CREATOR.createFromParcel(source))
            15 -> return Messages.ThrowableWrapper(source.readSerializable() as Throwable?)
            16 -> return Messages.CombinedMessage(
                Models.AddressData.CREATOR.createFromParcel(source),
                Models.ItemData.CREATOR.createFromParcel(source),
                Messages.SignedMessage.CREATOR.createFromParcel(source),
            )

            17 -> return Messages.StatusWrapper(Models.HeaderData.CREATOR.createFromParcel(source))
            // The optional mode is preceded by an int: 0 yields null and consumes no string, while
            // anything else reads a string and looks it up with valueOf, which throws
            // IllegalArgumentException for a name not in ModeEnum.
            18 -> return Messages.NamedOptionalRequest(
                source.readString(),
                if (source.readInt() == 0) null else Models.ModeEnum.valueOf(source.readString()),
                Messages.QuadStringData.CREATOR.createFromParcel(source),
            )

            19 -> return Messages.NamedRequest(
                source.readString(),
                if (source.readInt() == 0) null else Models.ModeEnum.valueOf(source.readString()),
                Messages.QuadStringData.CREATOR.createFromParcel(source),
            )

            20 -> return Messages.StatusRequest(
                Models.HeaderData.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Models.ModeEnum.valueOf(source.readString()),
                Messages.QuadStringData.CREATOR.createFromParcel(source),
            )

            21 -> return Messages.ThrowableRequest(
                source.readSerializable() as Throwable?,
                if (source.readInt() == 0) null else Models.ModeEnum.valueOf(source.readString()),
                Messages.QuadStringData.CREATOR.createFromParcel(source),
            )

            22 -> return Messages.TypedNameRequest(
                source.readString(),
                if (source.readInt() == 0) null else Models.ModeEnum.valueOf(source.readString()),
                Messages.QuadStringData.CREATOR.createFromParcel(source),
            )

            23 -> return Messages.NameOnlyRequest(
                source.readString(),
                if (source.readInt() == 0) null else Models.ModeEnum.valueOf(source.readString()),
                Messages.QuadStringData.CREATOR.createFromParcel(source),
            )

            // The KeyPair arrives through Java serialization and may be null, while ErrorDetails
            // and QuadStringData are read inline through their CREATORs.
            24 -> return Messages.KeyPairRequest(
                source.readString(),
                source.readSerializable() as KeyPair?,
                Messages.ErrorDetails.CREATOR.createFromParcel(source),
                source.readInt(),
                Messages.QuadStringData.CREATOR.createFromParcel(source),
            )

            // readParcelable resolves the stored class with the class loader of ParcelableWrapper,
            // and the result is cast to ParcelablePayload, so a different stored Parcelable type
            // fails the cast.
            25 -> return Messages.ParcelableWrapper(
                source.readParcelable<Parcelable>(
                    Messages.ParcelableWrapper::class.java.classLoader,
                ) as Messages.ParcelablePayload?,
            )

            26 -> return Messages.ReportWrapper(Reports.Report.CREATOR.createFromParcel(source))
            27 -> return Messages.QuadStringData(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )

            28 -> return Messages.SingleStringData(source.readString())
            else -> {
                val value = source.readInt()
                val code: Errors.ErrorCodes
                try {
                    code = Errors.ErrorCodes.fromValue(value)
                } catch (e: Errors.UnknownCodeException) {
                    throw RuntimeException(e)
                }
                return code
            }
        }
    }

    /**
     * newArray must list the same variant numbers as createFromParcel; e.g. variant 13 reads and
     * allocates ByteKeyPair, and any unlisted variant allocates Errors.ErrorCodes, matching the
     * default read.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (variant) {
            0 -> arrayOfNulls<ListResult>(size)
            1 -> arrayOfNulls<BooleanResult>(size)
            2 -> arrayOfNulls<ResultCode>(size)
            3 -> arrayOfNulls<Page>(size)
            4 -> arrayOfNulls<Messages.KeyExchangeData>(size)
            5 -> arrayOfNulls<Messages.SessionRequest>(size)
            6 -> arrayOfNulls<Messages.EmptyRequest>(size)
            7 -> arrayOfNulls<Messages.TokenRequest>(size)
            8 -> arrayOfNulls<Messages.FlagRequest>(size)
            9 -> arrayOfNulls<Messages.EnabledRequest>(size)
            10 -> arrayOfNulls<Messages.EmptyResponse>(size)
            11 -> arrayOfNulls<Messages.ErrorDetails>(size)
            12 -> arrayOfNulls<Messages.SignedMessage>(size)
            13 -> arrayOfNulls<Messages.ByteKeyPair>(size)
            14 -> arrayOfNulls<Messages.ErrorWrapper>(size)
            15 -> arrayOfNulls<Messages.ThrowableWrapper>(size)
            16 -> arrayOfNulls<Messages.CombinedMessage>(size)
            17 -> arrayOfNulls<Messages.StatusWrapper>(size)
            18 -> arrayOfNulls<Messages.NamedOptionalRequest>(size)
            19 -> arrayOfNulls<Messages.NamedRequest>(size)
            20 -> arrayOfNulls<Messages.StatusRequest>(size)
            21 -> arrayOfNulls<Messages.ThrowableRequest>(size)
            22 -> arrayOfNulls<Messages.TypedNameRequest>(size)
            23 -> arrayOfNulls<Messages.NameOnlyRequest>(size)
            24 -> arrayOfNulls<Messages.KeyPairRequest>(size)
            25 -> arrayOfNulls<Messages.ParcelableWrapper>(size)
            26 -> arrayOfNulls<Messages.ReportWrapper>(size)
            27 -> arrayOfNulls<Messages.QuadStringData>(size)
            28 -> arrayOfNulls<Messages.SingleStringData>(size)
            else -> arrayOfNulls<Errors.ErrorCodes>(size)
        }
    }
}
