/*
 * Checks ParcelCreator as a Parcelable creator in two ways. The first is a full round trip through
 * the framework's writeParcelable and readParcelable. The second feeds hand-built bytes directly
 * to a numbered variant. Round trips cover nulls, enums, singletons, nested messages, key material
 * and byte arrays. Raw reads cover headed objects with unknown or missing fields, unknown codes
 * that must fail with particular exception types, and the element type of the arrays each variant
 * creates.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import crypto.keys.EcKeyPairGenerator
import java.security.KeyPair
import java.security.interfaces.ECPublicKey
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    /** Through the framework's own lookup of CREATOR; the trailing marker shows every read stopped in place. */
    private fun roundTrip(value: Parcelable): Any? {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(value, 0)
        parcel.writeInt(77)
        parcel.setDataPosition(0)
        val read = parcel.readParcelable<Parcelable>(javaClass.classLoader)
        assertEquals(77, parcel.readInt())
        return read
    }

    /**
     * Feeds hand-written bytes straight to ParcelCreator(variant) with no class name in front, so
     * the bytes must be exactly what that variant reads.
     */
    private fun read(variant: Int, write: Parcel.() -> Unit): Any {
        val parcel = Parcel.obtain()
        parcel.write()
        parcel.setDataPosition(0)
        return ParcelCreator(variant).createFromParcel(parcel)
    }

    @Test
    fun messagesRoundTripThroughTheirCreators() {
        // A real EC key pair gives the key-exchange message an ECPublicKey and the key-pair
        // request a private key to compare.
        val keys = EcKeyPairGenerator(Ib.e_2()).createKeyPair()
        val quad = Messages.QuadStringData("a", null, "c", "d")
        val signed = Messages.SignedMessage(null, "id", Models.AddressData("addr"), null,
            Messages.ByteKeyPair(byteArrayOf(1, 2), null))
        // Each of these must come back equal to itself, which covers null fields in several
        // positions, a null list element, enum constants and object singletons.
        val same = listOf(
            ListResult(listOf(ListElement("x"), ListElement(null))), BooleanResult(true), Page("p"), ResultCode.FAILURE,
            Messages.KeyExchangeData("t", keys.public as ECPublicKey, null),
            Messages.SessionRequest("s", Messages.SingleStringData("tx"), "1", null, "3", "4"),
            Messages.EmptyRequest, Messages.EmptyResponse, Messages.TokenRequest("tok"),
            Messages.FlagRequest(null, true), Messages.EnabledRequest(false), Messages.ErrorDetails("1", "2", null, "4", "5"),
            Messages.ErrorWrapper(Models.HeaderData("h")), Messages.StatusWrapper(Models.HeaderData(null)),
            Messages.ParcelableWrapper(null), Messages.ReportWrapper(Reports.Report("r")), quad, Errors.ErrorCodes.UNKNOWN_ERR,
        )
        for (value in same) assertEquals(value, roundTrip(value))
        // Checked field by field: the key bytes are compared by content, and the absent second
        // half must still read as null.
        val combined = roundTrip(Messages.CombinedMessage(Models.AddressData("a"), Models.ItemData("i"), signed))
            as Messages.CombinedMessage
        assertEquals(Models.ItemData("i"), combined.item)
        assertEquals("id", combined.signed.id)
        val bytes = combined.signed.keys
        assertArrayEquals(byteArrayOf(1, 2), bytes.first)
        assertNull(bytes.second)
        val request = roundTrip(Messages.KeyPairRequest("k", keys, Messages.ErrorDetails(null, null, null, null, "e"), 5, quad))
            as Messages.KeyPairRequest
        assertEquals(keys.private, (request.keyPair as KeyPair).private)
        assertEquals(5, request.timeout)
        assertEquals(quad, request.data)
        val named = roundTrip(Messages.NamedRequest("n", Models.ModeEnum.UNKNOWN, quad)) as Messages.NamedRequest
        assertEquals(Models.ModeEnum.UNKNOWN, named.mode)
        val status = roundTrip(Messages.StatusRequest(Models.HeaderData("h"), null, quad)) as Messages.StatusRequest
        assertEquals(Models.HeaderData("h"), status.header)
        assertNull(status.mode)
        assertEquals(quad, status.data)
    }

    @Test
    fun headedObjectsSkipUnknownFieldsAndLeaveMissingOnesEmpty() {
        // Fields are found by id inside the header, so field 5 is skipped even though it comes
        // before the label in field 2.
        val page = read(3) {
            val start = SafeParcelWriter.beginObjectHeader(this)
            SafeParcelWriter.writeString(this, 5, "other", false)
            SafeParcelWriter.writeString(this, 2, "label", false)
            SafeParcelWriter.finishObjectHeader(this, start)
        }
        assertEquals(Page("label"), page)
        // An empty header leaves the list null, and a boolean result given only an unrelated int
        // field 3 = 9 falls back to false.
        assertEquals(ListResult(null), read(0) { SafeParcelWriter.finishObjectHeader(this, SafeParcelWriter.beginObjectHeader(this)) })
        assertEquals(BooleanResult(false), read(1) {
            val start = SafeParcelWriter.beginObjectHeader(this)
            SafeParcelWriter.writeInt(this, 3, 9)
            SafeParcelWriter.finishObjectHeader(this, start)
        })
    }

    @Test
    fun unknownCodesFailAsStandardErrors() {
        try {
            // Variant 2 wraps its unknown-code failure in IllegalArgumentException, while variant
            // 30 only needs to be a RuntimeException carrying its own exception type as cause.
            read(2) { writeInt(42) }
            // AssertionError is not caught by the handler below, so it fails the test when read
            // returns normally.
            throw AssertionError()
        } catch (e: IllegalArgumentException) {
            assertEquals(InvalidCodeException::class.java, e.cause!!.javaClass)
        }
        try {
            read(30) { writeInt(42) }
            throw AssertionError()
        } catch (e: RuntimeException) {
            assertEquals(Errors.UnknownCodeException::class.java, e.cause!!.javaClass)
        }
    }

    @Test
    fun eachVariantMakesArraysOfWhatItReads() {
        // Each variant's newArray must give an array typed for its own value, and variant 2
        // matching ResultCode agrees with the read above.
        assertSame(Errors.ErrorCodes::class.java, ParcelCreator(29).newArray(1).javaClass.componentType)
        assertSame(ResultCode::class.java, ParcelCreator(2).newArray(1).javaClass.componentType)
        assertSame(Messages.KeyPairRequest::class.java, ParcelCreator(24).newArray(1).javaClass.componentType)
    }
}
