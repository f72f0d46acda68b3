/*
 * Defines the bank-linking data models that travel between components as parcels. Each class
 * writes its fields in one fixed order through the Parcel helpers in ParcelWrites. Its CREATOR is
 * a ParcelableTypeCreator cast to that class and picked by a type number, so reading works only
 * while the write order matches what the creator expects for that number. Nested models are
 * written inline, usually behind a 0/1 presence int from writeNested. Lists write a count and then
 * each element, and enums are written as their names. The single-text blocks at the end get their
 * creators from textCreator instead.
 */
package dordevik.parcel

import android.os.Parcel
import android.os.Parcelable
import app.parcel.textCreator
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.ManualEntryMode
import kotlinx.serialization.Serializable
import unnamed.ExtraDetails

// The bank-linking models read by ParcelableTypeCreator; each CREATOR is that creator with its type.

data class AccountHolder(
    val accountId: String?,
    val customerName: String?,
    val customerEmailAddress: String?,
    val displayName: String?,
    val emailAddressAvailable: Boolean,
) : ParcelModel() {
    /**
     * Strings go in declaration order and the flag goes last as an int, 1 for true and 0 for
     * false. For example, a holder with all four strings set and emailAddressAvailable true writes
     * four strings and then 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        dest.writeString(customerName)
        dest.writeString(customerEmailAddress)
        dest.writeString(displayName)
        dest.writeBool(emailAddressAvailable)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<AccountHolder>(0)
    }
}

data class ParcelableList(val values: List<Parcelable?>) : ParcelModel() {
    /**
     * Unlike writeAll, each element goes through writeParcelable, which records the element's
     * class name and also accepts null. This lets the list mix types. The count comes first so the
     * reader knows how many elements to take.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(values.size)
        values.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField val CREATOR = creatorOf<ParcelableList>(1)
    }
}

data class ItemRef(val name: String?, val id: Identifier?, val displayName: String?) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // writeNested writes only 0 for a null id, or 1 followed by the Identifier's single
        // string.
        dest.writeNested(id, flags)
        dest.writeString(displayName)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<ItemRef>(2)
    }
}

data class StringCountMap(val entries: Map<String?, Int>?) : ParcelModel() {
    /**
     * A null map writes only 0. The map {"a" to 2} writes 1, then the count 1, then "a" and 2.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeOptMap(entries) { writeInt(it) }

    companion object {
        @JvmField val CREATOR = creatorOf<StringCountMap>(3)
    }
}

data class NamedRef(val reference: String?, val items: ItemCollection) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reference)
        // items is non-null, so its fields follow the reference directly with no presence flag;
        // its count leads.
        items.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<NamedRef>(4)
    }
}

internal data class SessionDetails(
    val details: String?,
    val customerAddress: String?,
    val items: ItemCollectionList,
    val message: String?,
    val profile: ProfileBlock?,
    val itemList: ItemListBlock,
    val hasEmailAddressInLinkAccessFlow: String?,
) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(details)
        dest.writeString(customerAddress)
        // items and itemList are non-nullable and written inline, while the nullable profile sits
        // behind a presence flag. This order is the order the creator for type 5 must read.
        items.writeToParcel(dest, flags)
        dest.writeString(message)
        dest.writeNested(profile, flags)
        itemList.writeToParcel(dest, flags)
        dest.writeString(hasEmailAddressInLinkAccessFlow)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<SessionDetails>(5)
    }
}

data class ItemCollectionList(val items: List<ItemRef>) : ParcelModel() {
    /**
     * Only a count and then each ItemRef's fields are written, with no per-element flag, so no
     * element can be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeAll(items, flags)

    companion object {
        @JvmField val CREATOR = creatorOf<ItemCollectionList>(6)
    }
}

data class StringFlagMap(val flags: Map<String?, Int>?) : ParcelModel() {
    /**
     * this.flags names the map property, because the Int parameter flags shadows it inside this
     * method.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeOptMap(this.flags) { writeInt(it) }

    companion object {
        @JvmField val CREATOR = creatorOf<StringFlagMap>(7)
    }
}

data class IdentifiedRef(val id: Identifier?, val name: String?) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeNested(id, flags)
        dest.writeString(name)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<IdentifiedRef>(8)
    }
}

data class ProfileBlock(
    val itemId: Identifier?,
    val accountNumber: String?,
    val branchCode: String?,
    val items: ItemCollection,
    val header: NamedRef?,
    val accountReference: String?,
    val transferInfo: String?,
) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ProfileBlock mixes flagged nullable parts, itemId and header, with items, which is
        // non-null and written inline after the two strings.
        dest.writeNested(itemId, flags)
        dest.writeString(accountNumber)
        dest.writeString(branchCode)
        items.writeToParcel(dest, flags)
        dest.writeNested(header, flags)
        dest.writeString(accountReference)
        dest.writeString(transferInfo)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<ProfileBlock>(9)
    }
}

data class ItemCollection(val items: List<ItemRef>) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeAll(items, flags)

    companion object {
        @JvmField val CREATOR = creatorOf<ItemCollection>(10)
    }
}

data class OptionalRef(val bankInfo: BankBlock?) : ParcelModel() {
    /**
     * Writes 0 when bankInfo is null; otherwise writes 1 and then BankBlock's one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeNested(bankInfo, flags)

    companion object {
        @JvmField val CREATOR = creatorOf<OptionalRef>(11)
    }
}

data class SingleRef(val id: Identifier) : ParcelModel() {
    /**
     * There is no presence flag: id is non-null, and its one string is the whole body of this
     * model.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = id.writeToParcel(dest, flags)

    companion object {
        @JvmField val CREATOR = creatorOf<SingleRef>(12)
    }
}

data class NameOnly(val name: String?) : ParcelModel() {
    /**
     * Only the possibly null name is written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField val CREATOR = creatorOf<NameOnly>(13)
    }
}

data class AccountDetails(
    val category: FinancialConnectionsAccount.Category,
    val refreshedAt: Int,
    val fullName: String?,
    val displayReference: String?,
    val accountEnabled: Boolean,
    val status: FinancialConnectionsAccount.Status,
    val subcategory: FinancialConnectionsAccount.Subcategory,
    val supportedPaymentMethodTypes: List<FinancialConnectionsAccount.SupportedPaymentMethodTypes>,
    val linkedAccountHolder: ContactBlock?,
    val profileInfo: AddressBlock?,
    val type: String?,
    val institutionName: String?,
    val walletType: String?,
    val connectionInfo: PermissionsBlock?,
    val permissions: List<FinancialConnectionsAccount.Permissions>?,
) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // category, status and subcategory are written as their constant names, so renaming a
        // constant changes what is written.
        dest.writeString(category.name)
        dest.writeInt(refreshedAt)
        dest.writeString(fullName)
        dest.writeString(displayReference)
        dest.writeBool(accountEnabled)
        dest.writeString(status.name)
        dest.writeString(subcategory.name)
        // writeNames writes the list size and then each name; two method types write 2 followed by
        // both names.
        dest.writeNames(supportedPaymentMethodTypes)
        dest.writeNested(linkedAccountHolder, flags)
        dest.writeNested(profileInfo, flags)
        dest.writeString(type)
        dest.writeString(institutionName)
        dest.writeString(walletType)
        dest.writeNested(connectionInfo, flags)
        // The nullable permissions list gets its own 0/1 flag before writeNames. Null writes only
        // 0, while an empty list writes 1 and then the count 0.
        dest.writeInt(if (permissions == null) 0 else 1)
        if (permissions != null) dest.writeNames(permissions)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<AccountDetails>(14)
    }
}

data class PermissionsFilter(
    val records: List<AccountDetails>,
    val manualOnly: Boolean,
    val organizationName: String?,
    val hasNextPage: Int?,
    val hasMorePages: Int?,
) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each record is written back to back after the count, each in AccountDetails' full field
        // order.
        dest.writeAll(records, flags)
        dest.writeBool(manualOnly)
        dest.writeString(organizationName)
        // writeOptInt writes 0 for null, or 1 and then the value, so a hasNextPage of 5 gives 1,
        // 5.
        dest.writeOptInt(hasNextPage)
        dest.writeOptInt(hasMorePages)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<PermissionsFilter>(15)
    }
}

data class PaneDetails(
    val detailsUrl: String?,
    val pane: FinancialConnectionsSessionManifest.Pane,
    val reference: String?,
    val hasCustomLocale: Boolean?,
    val hasSelectedAccount: Boolean?,
    val hasReturnedFromRedirect: Boolean?,
    val customLocale: String?,
    val successMessage: String?,
    val passedLoginOnce: Boolean?,
    val optionalRef: OptionalRef?,
) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detailsUrl)
        // pane is required and is written as its name. Each Boolean? field takes a flag and then a
        // value through writeOptBool, so null, false and true give 0; 1,0; and 1,1.
        dest.writeString(pane.name)
        dest.writeString(reference)
        dest.writeOptBool(hasCustomLocale)
        dest.writeOptBool(hasSelectedAccount)
        dest.writeOptBool(hasReturnedFromRedirect)
        dest.writeString(customLocale)
        dest.writeString(successMessage)
        dest.writeOptBool(passedLoginOnce)
        dest.writeNested(optionalRef, flags)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<PaneDetails>(16)
    }
}

data class ContactInfo(
    val lastVerificationStatus: Boolean,
    val contactIdentifier: String?,
    val isPending: Boolean,
    val code: String?,
    val digest: Identifier?,
    val title: Identifier?,
    val additionalOwnerCount: Int?,
    val resultInfo: String?,
) : ParcelModel() {
    /** The contact's email: its identifier. */
    val email: String? get() = contactIdentifier

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBool(lastVerificationStatus)
        dest.writeString(contactIdentifier)
        dest.writeBool(isPending)
        dest.writeString(code)
        dest.writeNested(digest, flags)
        dest.writeNested(title, flags)
        // additionalOwnerCount is the only optional number here; it follows the two flagged
        // identifiers.
        dest.writeOptInt(additionalOwnerCount)
        dest.writeString(resultInfo)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<ContactInfo>(17)
    }
}

/** A parcelable read through readParcelable, which carries its own class name. */
interface ParcelRef : Parcelable

data class SessionSnapshot(
    val useBankIconPlaceholders: String?,
    val institutionPromptCopy: String?,
    val ownershipRequirement: PermissionsFilter?,
    val ownershipCheckType: PermissionsFilter?,
    val hasBankSelectionMode: Boolean,
    val manualEntryInfo: ParcelRef?,
    val hasVerticalOffset: String?,
    val doubleOptInBehavior: String?,
    val manualEntry: ManualEntryHolder?,
    val status: FinancialConnectionsSession.Status?,
    val statusDetails: StatusDetails?,
) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(useBankIconPlaceholders)
        dest.writeString(institutionPromptCopy)
        dest.writeNested(ownershipRequirement, flags)
        dest.writeNested(ownershipCheckType, flags)
        dest.writeBool(hasBankSelectionMode)
        // manualEntryInfo is a ParcelRef written with writeParcelable, so its class name travels
        // with it in place of a writeNested presence flag.
        dest.writeParcelable(manualEntryInfo, flags)
        dest.writeString(hasVerticalOffset)
        dest.writeString(doubleOptInBehavior)
        dest.writeNested(manualEntry, flags)
        // The optional status writes 0 when null, or 1 followed by its name.
        dest.writeOptEnum(status)
        dest.writeNested(statusDetails, flags)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<SessionSnapshot>(18)
    }
}

data class CancelledReasonHolder(
    val reason: FinancialConnectionsSession.StatusDetails.Cancelled.Reason,
) : ParcelModel() {
    /**
     * The reason is required, so only its name is written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(reason.name)

    companion object {
        @JvmField val CREATOR = creatorOf<CancelledReasonHolder>(19)
    }
}

data class StatusDetails(val cancelled: CancelledReasonHolder?) : ParcelModel() {
    /**
     * Writes 0 when no cancellation is held; otherwise writes 1 and the reason's name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeNested(cancelled, flags)

    companion object {
        @JvmField val CREATOR = creatorOf<StatusDetails>(20)
    }
}

data class PairBlock(val pair: String?, val message: String?) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pair)
        // Both strings may be null and are written in declaration order.
        dest.writeString(message)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<PairBlock>(22)
    }
}

data class Identifier(val value: String?) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

    companion object {
        @JvmField val CREATOR = creatorOf<Identifier>(23)
    }
}

internal data class ItemListBlock(
    val transactionId: Identifier?,
    val title: String?,
    val lastSynchronized: String?,
    val legalDetails: LegalDetailsBody,
    val description2: String?,
    val action: String?,
) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeNested(transactionId, flags)
        dest.writeString(title)
        dest.writeString(lastSynchronized)
        // legalDetails is non-null and written inline between lastSynchronized and description2,
        // with no presence flag.
        legalDetails.writeToParcel(dest, flags)
        dest.writeString(description2)
        dest.writeString(action)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<ItemListBlock>(25)
    }
}

data class FourStringBlock(val first: String?, val second: String?, val third: String?, val fourth: String?) :
    ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
        dest.writeString(third)
        // Four possibly null strings are written in declaration order.
        dest.writeString(fourth)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<FourStringBlock>(26)
    }
}

data class ManualEntryHolder(val value: ManualEntryMode) : ParcelModel() {
    /**
     * Only the mode's name is written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value.name)

    companion object {
        @JvmField val CREATOR = creatorOf<ManualEntryHolder>(27)
    }
}

data class OwnerDetails(
    val ownerName: String?,
    val ownerId: Boolean,
    val ownerEmail: String?,
    val ownerPhone: String?,
    val account: Identifier?,
    val last4: Identifier?,
    val email: Identifier?,
    val profile: ProfileBlock?,
    val extraDetails: ExtraDetails?,
) : ParcelModel() {
    /**
     * ownerId is a Boolean written as 1 or 0. Each Identifier and block after the phone gets its
     * own presence flag before its fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ownerName)
        dest.writeBool(ownerId)
        dest.writeString(ownerEmail)
        dest.writeString(ownerPhone)
        dest.writeNested(account, flags)
        dest.writeNested(last4, flags)
        dest.writeNested(email, flags)
        dest.writeNested(profile, flags)
        dest.writeNested(extraDetails, flags)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<OwnerDetails>(28)
    }
}

data class ItemListFallback(val items: List<ItemRef>) : ParcelModel() {
    /**
     * Same layout as ItemCollection: a count and then each item's fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeAll(items, flags)

    companion object {
        @JvmField val CREATOR = creatorOf<ItemListFallback>(29)
    }
}

// Blocks with a creator of their own (not one of the shared creator's types); each carries one text.

@Serializable
data class LinkItem(val value: String?) : ParcelModel() {
    /**
     * The single string is the whole body; textCreator is handed the constructor reference instead
     * of a type number.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

    companion object {
        @JvmField val CREATOR = textCreator(::LinkItem)
    }
}

data class BankBlock(val value: String?) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

    companion object {
        @JvmField val CREATOR = textCreator(::BankBlock)
    }
}

data class ContactBlock(val value: String?) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

    companion object {
        @JvmField val CREATOR = textCreator(::ContactBlock)
    }
}

data class AddressBlock(val value: String?) : ParcelModel() {
    /**
     * Same one-string layout as the other text blocks; only the creator ties the bytes to this
     * class.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

    companion object {
        @JvmField val CREATOR = textCreator(::AddressBlock)
    }
}

data class PermissionsBlock(val value: String?) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

    companion object {
        @JvmField val CREATOR = textCreator(::PermissionsBlock)
    }
}
