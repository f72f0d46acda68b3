/*
 * Checks that the session and account models come back equal after going through Android's Parcel.
 * It also checks that maps and lists keep null, empty and null-entry cases apart, and that an
 * unknown enum name is rejected. Finally it checks that ParcelableTypeCreator, chosen by an
 * integer index, makes arrays of exactly the matching model class. roundTrip uses writeParcelable
 * and readParcelable, so the written class name and the CREATOR lookup are exercised as well as
 * each model's own fields. The shared fixtures id, items, contact and account are nested inside
 * several models, so one model's writer runs inside another's.
 */
package dordevik.parcel

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount.Permissions
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount.SupportedPaymentMethodTypes
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.ManualEntryMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ExtraDetails

@RunWith(RobolectricTestRunner::class)
class ParcelableTypeCreatorTest {
    /** Through the framework: writeParcelable names the class, readParcelable finds its CREATOR. */
    private fun <T : Parcelable> roundTrip(value: T): Any? {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(value, 0)
        parcel.writeInt(77) // a trailing marker: every read must stop where the writer stopped
        parcel.setDataPosition(0)
        // readParcelable loads the written class name through the test's class loader, so every
        // model must be visible to it.
        val read = parcel.readParcelable<Parcelable>(javaClass.classLoader)
        assertEquals(77, parcel.readInt())
        parcel.recycle()
        return read
    }

    private val id = Identifier("acct_1")
    /**
     * The all-null ItemRef checks that each nullable field comes back as null. If it came back as
     * any other value, equality after the round trip would fail.
     */
    private val items = ItemCollection(listOf(ItemRef("a", id, "A"), ItemRef(null, null, null)))
    private val contact = ContactInfo(true, "c", false, null, id, null, 3, "r")
    /**
     * Permissions.UNKNOWN appears twice, so a writer that dropped duplicates or reordered the list
     * would break equality.
     */
    private val account = AccountDetails(
        FinancialConnectionsAccount.Category.UNKNOWN, 5, "Full", null, true,
        FinancialConnectionsAccount.Status.UNKNOWN, FinancialConnectionsAccount.Subcategory.UNKNOWN,
        listOf(SupportedPaymentMethodTypes.UNKNOWN), ContactBlock("x"), null, "t", "Bank", null,
        PermissionsBlock("p"), listOf(Permissions.UNKNOWN, Permissions.UNKNOWN),
    )

    @Test
    fun sessionModelsRoundTripThroughTheirCreators() {
        // The map holding "k" to null and null to "v" requires the writer to encode a null on
        // either side of an entry.
        val manifest = ManifestDetails(
            true, false, true, false, "s", true, false, true, false, true, false,
            FinancialConnectionsSessionManifest.Pane.UNKNOWN, ManualEntryMode.UNKNOWN,
            listOf(Permissions.UNKNOWN), FinancialConnectionsSessionManifest.Product.UNKNOWN, true, false,
            null, "banks", false, null, "back",
            PaneDetails("u", FinancialConnectionsSessionManifest.Pane.UNKNOWN, null, true, null, false, "en", null, null,
                OptionalRef(BankBlock("b"))),
            contact, "d", null, "ref", null, "cb", mapOf("k" to null, null to "v"), null,
            mapOf("f" to true), null, null, false, null, true, null,
            FinancialConnectionsSessionManifest.LinkAccountSessionCancellationBehavior.UNKNOWN, emptyMap(),
            SupportedPaymentMethodTypes.UNKNOWN, null, "conf", true, FinancialConnectionsSessionManifest.Theme.UNKNOWN,
        )
        // PermissionsFilter holds the same account twice, so the nested AccountDetails writer runs
        // twice in a row inside one parcel.
        val snapshot = SessionSnapshot(
            "a", null, PermissionsFilter(listOf(account, account), true, "org", null, 9), null, false, null,
            "h", "d", ManualEntryHolder(ManualEntryMode.UNKNOWN), FinancialConnectionsSession.Status.UNKNOWN,
            StatusDetails(CancelledReasonHolder(FinancialConnectionsSession.StatusDetails.Cancelled.Reason.UNKNOWN)),
        )
        val profile = ProfileBlock(null, "123", "br", items, NamedRef("n", items), null, "tr")
        // ItemCollectionList here and ItemListFallback below take the same list as items, so one
        // list's data passes through three different writers.
        val details = SessionDetails(
            "d", "addr", ItemCollectionList(items.items), "m", profile,
            ItemListBlock(id, "t", null, LegalDetailsBody(listOf(LinkItem("terms"), LinkItem(null))), "d2", "go"),
            null,
        )
        val values = listOf(
            manifest, snapshot, details, profile, contact,
            OwnerDetails("o", true, null, "p", id, null, id, profile, ExtraDetails("e")),
            AccountHolder("a", null, "e", "d", true), IdentifiedRef(null, "n"), SingleRef(id), NameOnly(null),
            PairBlock("p", "m"), FourStringBlock("1", null, "3", "4"), StringFlagMap(mapOf("x" to 2)),
            ItemListFallback(items.items),
        )
        // Each value is compared with what its own round trip returns, one model per parcel.
        for (value in values) assertEquals(value, roundTrip(value))
    }

    @Test
    fun absentMapIsNullButEmptyMapStaysEmpty() {
        // Null and empty must read back differently, so the writer has to mark an absent map apart
        // from a map of size zero.
        assertEquals(StringCountMap(null), roundTrip(StringCountMap(null)))
        assertEquals(StringCountMap(emptyMap()), roundTrip(StringCountMap(emptyMap())))
        // The null in the middle must keep its slot, so the list comes back with the same length
        // and order.
        val list = roundTrip(ParcelableList(listOf(id, null, NameOnly("n")))) as ParcelableList
        assertEquals(listOf(id, null, NameOnly("n")), list.values)
    }

    @Test
    fun unknownEnumNameFails() {
        // The parcel holds only a string, so createFromParcel is called directly and must reject a
        // name that is no ManualEntryMode constant with IllegalArgumentException. The
        // AssertionError is reached only if reading succeeded, and the catch does not swallow it.
        val parcel = Parcel.obtain()
        parcel.writeString("NOT_A_MODE")
        parcel.setDataPosition(0)
        try {
            ManualEntryHolder.CREATOR.createFromParcel(parcel)
            throw AssertionError()
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun eachTypeMakesArraysOfWhatItReads() {
        // A type's position in this list is the index ParcelableTypeCreator must serve for it. For
        // example, index 0 gives AccountHolder arrays and index 29 gives ItemListFallback arrays.
        val types = listOf(
            AccountHolder::class, ParcelableList::class, ItemRef::class, StringCountMap::class, NamedRef::class,
            SessionDetails::class, ItemCollectionList::class, StringFlagMap::class, IdentifiedRef::class,
            ProfileBlock::class, ItemCollection::class, OptionalRef::class, SingleRef::class, NameOnly::class,
            AccountDetails::class, PermissionsFilter::class, PaneDetails::class, ContactInfo::class,
            SessionSnapshot::class, CancelledReasonHolder::class, StatusDetails::class, ManifestDetails::class,
            PairBlock::class, Identifier::class, LegalDetailsBody::class, ItemListBlock::class,
            FourStringBlock::class, ManualEntryHolder::class, OwnerDetails::class, ItemListFallback::class,
        )
        // assertSame on the Class objects means an array typed as Parcelable or as any other
        // supertype fails the check.
        types.forEachIndexed { type, kclass ->
            assertSame(kclass.java, ParcelableTypeCreator(type).newArray(1).javaClass.componentType)
        }
    }
}
