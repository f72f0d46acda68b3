/*
 * A single Parcelable.Creator rebuilds many related model types from a Parcel, with the
 * constructor's type code picking one branch in both createFromParcel and newArray. Branches for
 * nested models call those models' own CREATOR objects, so one read can pass through several
 * branches of this class. Each branch reads values strictly in sequence, so its order must match
 * the order the writer used. Optional values carry a leading int flag, and lists and maps carry a
 * leading int count. Any type code outside 0 to 28 falls through to ItemListFallback.
 */
package dordevik.parcel

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.ManualEntryMode
import unnamed.ExtraDetails

/**
 * Parcelable creator shared by several model types; [type] selects which type is read.
 */
internal class ParcelableTypeCreator(
    private val type: Int
) : Parcelable.Creator<Any> {
    /**
     * Kotlin evaluates named arguments in the order they are written at the call, so the order of
     * arguments in each constructor call is the order of reads from the parcel. Reordering them,
     * or dropping one, shifts every later read onto the wrong value.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        // The last int is read as a boolean, and any nonzero value counts as true.
        0 -> AccountHolder(
            accountId = parcel.readString(),
            customerName = parcel.readString(),
            customerEmailAddress = parcel.readString(),
            displayName = parcel.readString(),
            emailAddressAvailable = parcel.readInt() != 0
        )
        // One int count comes first, then that many parcelables, each read with its class name
        // through ParcelableList's class loader.
        1 -> ParcelableList(
            values = List(parcel.readInt()) { parcel.readParcelable<Parcelable>(ParcelableList::class.java.classLoader) }
        )
        // The id is preceded by a flag int. For example, the ints 0 then a string give a null id
        // and a displayName taken from that string, while a nonzero flag makes Identifier's
        // creator read its fields first.
        2 -> ItemRef(
            name = parcel.readString(),
            id = parcel.takeIf { it.readInt() != 0 }?.let { Identifier.CREATOR.createFromParcel(it) },
            displayName = parcel.readString()
        )
        // The map is flagged as a whole: flag 0 gives null, while a nonzero flag is followed by a
        // count and then that many key and value pairs.
        3 -> StringCountMap(
            entries = parcel.takeIf { it.readInt() != 0 }?.let { p ->
                LinkedHashMap<String?, Int>().also {
                    // The key string is read before its int value. A repeated key overwrites the
                    // earlier value but keeps its first position in the LinkedHashMap.
                    repeat(p.readInt()) { _ -> it[p.readString()] = p.readInt() }
                }
            }
        )
        // items has no flag, so an ItemCollection is always read right after the reference string.
        4 -> NamedRef(
            reference = parcel.readString(),
            items = ItemCollection.CREATOR.createFromParcel(parcel)
        )
        // items and itemList are read inline without flags, while profile is guarded by a flag, so
        // only profile can come back null.
        5 -> SessionDetails(
            details = parcel.readString(),
            customerAddress = parcel.readString(),
            items = ItemCollectionList.CREATOR.createFromParcel(parcel),
            message = parcel.readString(),
            profile = parcel.takeIf { it.readInt() != 0 }?.let { ProfileBlock.CREATOR.createFromParcel(it) },
            itemList = ItemListBlock.CREATOR.createFromParcel(parcel),
            hasEmailAddressInLinkAccessFlow = parcel.readString()
        )
        // The count is read once, when the range is built. A zero or negative count gives an empty
        // list.
        6 -> ItemCollectionList(buildList { for (i in 0 until parcel.readInt()) add(ItemRef.CREATOR.createFromParcel(parcel)) })
        // This branch reads the same layout as the map in type 3: a flag, then a count, then key
        // and int pairs.
        7 -> StringFlagMap(
            flags = parcel.takeIf { it.readInt() != 0 }?.let { p ->
                LinkedHashMap<String?, Int>().also { map ->
                    repeat(p.readInt()) { map[p.readString()] = p.readInt() }
                }
            }
        )
        8 -> IdentifiedRef(
            id = parcel.takeIf { it.readInt() != 0 }?.let { Identifier.CREATOR.createFromParcel(it) },
            name = parcel.readString()
        )
        // Two nested values here are flagged (itemId and header), but items is read inline and is
        // always present.
        9 -> ProfileBlock(
            itemId = parcel.takeIf { it.readInt() != 0 }?.let { Identifier.CREATOR.createFromParcel(it) },
            accountNumber = parcel.readString(),
            branchCode = parcel.readString(),
            items = ItemCollection.CREATOR.createFromParcel(parcel),
            header = parcel.takeIf { it.readInt() != 0 }?.let { NamedRef.CREATOR.createFromParcel(it) },
            accountReference = parcel.readString(),
            transferInfo = parcel.readString()
        )
        // This branch uses the same count-then-ItemRef layout as type 6 and the fallback branch.
        // Only the wrapping class differs.
        10 -> ItemCollection(buildList { for (i in 0 until parcel.readInt()) add(ItemRef.CREATOR.createFromParcel(parcel)) })
        11 -> OptionalRef(
            bankInfo = parcel.takeIf { it.readInt() != 0 }?.let { BankBlock.CREATOR.createFromParcel(it) }
        )
        // No flag is read, so the Identifier always follows directly.
        12 -> SingleRef(
            id = Identifier.CREATOR.createFromParcel(parcel)
        )
        13 -> NameOnly(
            name = parcel.readString()
        )
        // Enums are sent as their constant names and rebuilt with valueOf. A null string fails at
        // the non-null assertion, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        14 -> AccountDetails(
            category = FinancialConnectionsAccount.Category.valueOf(parcel.readString()!!),
            refreshedAt = parcel.readInt(),
            fullName = parcel.readString(),
            displayReference = parcel.readString(),
            accountEnabled = parcel.readInt() != 0,
            status = FinancialConnectionsAccount.Status.valueOf(parcel.readString()!!),
            subcategory = FinancialConnectionsAccount.Subcategory.valueOf(parcel.readString()!!),
            supportedPaymentMethodTypes = List(parcel.readInt()) {
                // Each list element is one enum name, read after the int count.
                FinancialConnectionsAccount.SupportedPaymentMethodTypes.valueOf(parcel.readString()!!)
            },
            linkedAccountHolder = parcel.takeIf { it.readInt() != 0 }?.let { ContactBlock.CREATOR.createFromParcel(it) },
            profileInfo = parcel.takeIf { it.readInt() != 0 }?.let { AddressBlock.CREATOR.createFromParcel(it) },
            type = parcel.readString(),
            institutionName = parcel.readString(),
            walletType = parcel.readString(),
            connectionInfo = parcel.takeIf { it.readInt() != 0 }?.let { PermissionsBlock.CREATOR.createFromParcel(it) },
            permissions = parcel.takeIf { it.readInt() != 0 }?.let { p ->
                ArrayList<FinancialConnectionsAccount.Permissions>().also { list ->
                    repeat(p.readInt()) { list.add(FinancialConnectionsAccount.Permissions.valueOf(p.readString()!!)) }
                }
            }
        )
        // records reads a count and then that many full AccountDetails. The two trailing nullable
        // ints each take two ints when present (flag, value) and one int when absent.
        15 -> PermissionsFilter(
            records = List(parcel.readInt()) { AccountDetails.CREATOR.createFromParcel(parcel) },
            manualOnly = parcel.readInt() != 0,
            organizationName = parcel.readString(),
            hasNextPage = parcel.takeIf { it.readInt() != 0 }?.readInt(),
            hasMorePages = parcel.takeIf { it.readInt() != 0 }?.readInt()
        )
        // Each nullable boolean uses a flag int and then a value int. For example, 1,0 gives
        // false, 1,5 gives true and a lone 0 gives null.
        16 -> PaneDetails(
            detailsUrl = parcel.readString(),
            pane = FinancialConnectionsSessionManifest.Pane.valueOf(parcel.readString()!!),
            reference = parcel.readString(),
            hasCustomLocale = parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
            hasSelectedAccount = parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
            hasReturnedFromRedirect = parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
            customLocale = parcel.readString(),
            successMessage = parcel.readString(),
            passedLoginOnce = parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
            optionalRef = parcel.takeIf { it.readInt() != 0 }?.let { OptionalRef.CREATOR.createFromParcel(it) }
        )
        // additionalOwnerCount uses the same flag-then-value encoding as the takeIf form, written
        // with an if expression.
        17 -> ContactInfo(
            lastVerificationStatus = parcel.readInt() != 0,
            contactIdentifier = parcel.readString(),
            isPending = parcel.readInt() != 0,
            code = parcel.readString(),
            digest = parcel.takeIf { it.readInt() != 0 }?.let { Identifier.CREATOR.createFromParcel(it) },
            title = parcel.takeIf { it.readInt() != 0 }?.let { Identifier.CREATOR.createFromParcel(it) },
            additionalOwnerCount = if (parcel.readInt() != 0) parcel.readInt() else null,
            resultInfo = parcel.readString()
        )
        // ownershipRequirement and ownershipCheckType both use the PermissionsFilter layout, each
        // behind its own flag. manualEntryInfo is read by readParcelable, which takes the class
        // name from the parcel, unlike the CREATOR calls, which read no type header.
        18 -> SessionSnapshot(
            useBankIconPlaceholders = parcel.readString(),
            institutionPromptCopy = parcel.readString(),
            ownershipRequirement = parcel.takeIf { it.readInt() != 0 }?.let { PermissionsFilter.CREATOR.createFromParcel(it) },
            ownershipCheckType = parcel.takeIf { it.readInt() != 0 }?.let { PermissionsFilter.CREATOR.createFromParcel(it) },
            hasBankSelectionMode = parcel.readInt() != 0,
            manualEntryInfo = parcel.readParcelable<ParcelRef>(SessionSnapshot::class.java.classLoader),
            hasVerticalOffset = parcel.readString(),
            doubleOptInBehavior = parcel.readString(),
            manualEntry = parcel.takeIf { it.readInt() != 0 }?.let { ManualEntryHolder.CREATOR.createFromParcel(it) },
            status = parcel.takeIf { it.readInt() != 0 }?.let { FinancialConnectionsSession.Status.valueOf(parcel.readString()!!) },
            statusDetails = parcel.takeIf { it.readInt() != 0 }?.let { StatusDetails.CREATOR.createFromParcel(it) }
        )
        // The reason is always present and is read as one enum name.
        19 -> CancelledReasonHolder(
            reason = FinancialConnectionsSession.StatusDetails.Cancelled.Reason.valueOf(parcel.readString()!!)
        )
        // A flag int decides whether a CancelledReasonHolder follows.
        20 -> StatusDetails(
            cancelled = parcel.takeIf { it.readInt() != 0 }?.let { CancelledReasonHolder.CREATOR.createFromParcel(it) }
        )
        // This branch has the longest fixed sequence: eleven flat ints read as booleans and one
        // string come before the first enum name. Any change in the writer's order must be
        // mirrored here value by value.
        21 -> ManifestDetails(
            showPartnerDisclaimerOverride = parcel.readInt() != 0,
            errorScreenMessage = parcel.readInt() != 0,
            inFlight = parcel.readInt() != 0,
            useMock = parcel.readInt() != 0,
            injectedScript = parcel.readString(),
            hasBg = parcel.readInt() != 0,
            hasAssets = parcel.readInt() != 0,
            post3ds = parcel.readInt() != 0,
            blacklisted = parcel.readInt() != 0,
            requiresLiveAssets = parcel.readInt() != 0,
            hasEventHandler = parcel.readInt() != 0,
            initialPane = FinancialConnectionsSessionManifest.Pane.valueOf(parcel.readString()!!),
            manualEntryMode = ManualEntryMode.valueOf(parcel.readString()!!),
            permissions = List(parcel.readInt()) {
                FinancialConnectionsAccount.Permissions.valueOf(parcel.readString()!!)
            },
            product = FinancialConnectionsSessionManifest.Product.valueOf(parcel.readString()!!),
            alreadyRequestedBalance = parcel.readInt() != 0,
            availableBalance = parcel.readInt() != 0,
            accountDisconnectionMethod = parcel.takeIf { it.readInt() != 0 }?.let {
                // Only a nonzero flag leads to reading the enum name. When the flag is 0, no
                // string is consumed.
                FinancialConnectionsSessionManifest.AccountDisconnectionMethod
                    .valueOf(parcel.readString()!!)
            },
            totalBanks = parcel.readString(),
            endTime = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            ownerNameVerificationInfo = parcel.readString(),
            returnedFromBank = parcel.readString(),
            firstOwner = parcel.takeIf { it.readInt() != 0 }?.let { PaneDetails.CREATOR.createFromParcel(it) },
            leadDetails = parcel.takeIf { it.readInt() != 0 }?.let { ContactInfo.CREATOR.createFromParcel(it) },
            displayInfo = parcel.readString(),
            preFilledEmail = parcel.readString(),
            paymentReference = parcel.readString(),
            parentSessionId = parcel.readString(),
            callbackUrl = parcel.readString(),
            holderDetails = if (parcel.readInt() != 0) {
                // After a nonzero flag and a count, each entry reads two strings, key first and
                // then value. Either string may be null.
                LinkedHashMap<String?, String?>().also { m ->
                    repeat(parcel.readInt()) {
                        m[parcel.readString()] = parcel.readString()
                    }
                }
            } else {
                null
            },
            newPaymentMethodInfo = parcel.takeIf { it.readInt() != 0 }?.let { BankBlock.CREATOR.createFromParcel(it) },
            featureList = if (parcel.readInt() != 0) {
                // Keys are strings and values are ints read as booleans, so each entry takes one
                // string and one int.
                LinkedHashMap<String?, Boolean>().also { m ->
                    repeat(parcel.readInt()) {
                        m[parcel.readString()] = parcel.readInt() != 0
                    }
                }
            } else {
                null
            },
            phoneInfo = parcel.readString(),
            metadata = parcel.takeIf { it.readInt() != 0 }?.let { ContactInfo.CREATOR.createFromParcel(it) },
            linkedAccount = parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
            isNetworkingUserFlow = parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
            returnUrlSet = parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
            canOverrideError = parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
            cancellationBehavior = parcel.takeIf { it.readInt() != 0 }?.let {
                FinancialConnectionsSessionManifest.LinkAccountSessionCancellationBehavior
                    .valueOf(parcel.readString()!!)
            },
            redundantFeatureFlags = if (parcel.readInt() != 0) {
                // This map uses the same flag, count and string-to-boolean layout as featureList.
                LinkedHashMap<String?, Boolean>().also { m ->
                    repeat(parcel.readInt()) {
                        m[parcel.readString()] = parcel.readInt() != 0
                    }
                }
            } else {
                null
            },
            paymentMethodType = parcel.takeIf { it.readInt() != 0 }?.let {
                // Like the other optional enums, the name is read only after a nonzero flag.
                FinancialConnectionsAccount.SupportedPaymentMethodTypes
                    .valueOf(parcel.readString()!!)
            },
            accountEnabled = parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
            confirmationInfo = parcel.readString(),
            productGuideLanguage = parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
            theme = parcel.takeIf { it.readInt() != 0 }?.let { FinancialConnectionsSessionManifest.Theme.valueOf(parcel.readString()!!) }
        )
        // Two strings are read in order, pair then message.
        22 -> PairBlock(pair = parcel.readString(), message = parcel.readString())
        // Identifier is a single string, and the other branches read it through
        // Identifier.CREATOR.
        23 -> Identifier(value = parcel.readString())
        // A count comes first, then that many LinkItem values through LinkItem's creator.
        24 -> LegalDetailsBody(
            links = List(parcel.readInt()) { LinkItem.CREATOR.createFromParcel(parcel) }
        )
        25 -> ItemListBlock(
            transactionId = parcel.takeIf { it.readInt() != 0 }?.let { Identifier.CREATOR.createFromParcel(it) },
            title = parcel.readString(),
            lastSynchronized = parcel.readString(),
            legalDetails = kotlinx.parcelize.parcelableCreator<LegalDetailsBody>().createFromParcel(parcel),
            description2 = parcel.readString(),
            action = parcel.readString()
        )
        26 -> FourStringBlock(first = parcel.readString(), second = parcel.readString(), third = parcel.readString(), fourth = parcel.readString())
        // The single enum name must be present, or the non-null assertion fails.
        27 -> ManualEntryHolder(value = ManualEntryMode.valueOf(parcel.readString()!!))
        // The first flagged Identifier is preceded by two strings and an int read as a boolean.
        // The three Identifier fields, the profile and extraDetails are each guarded by their own
        // flag int.
        28 -> OwnerDetails(
            ownerName = parcel.readString(),
            ownerId = parcel.readInt() != 0,
            ownerEmail = parcel.readString(),
            ownerPhone = parcel.readString(),
            account = parcel.takeIf { it.readInt() != 0 }?.let { Identifier.CREATOR.createFromParcel(it) },
            last4 = parcel.takeIf { it.readInt() != 0 }?.let { Identifier.CREATOR.createFromParcel(it) },
            email = parcel.takeIf { it.readInt() != 0 }?.let { Identifier.CREATOR.createFromParcel(it) },
            profile = parcel.takeIf { it.readInt() != 0 }?.let { ProfileBlock.CREATOR.createFromParcel(it) },
            extraDetails = if (parcel.readInt() != 0) ExtraDetails.CREATOR.createFromParcel(parcel) else null
        )
        else -> ItemListFallback(buildList { for (i in 0 until parcel.readInt()) add(ItemRef.CREATOR.createFromParcel(parcel)) })
    }

    /**
     * Each branch builds an array whose runtime element type is the concrete model, so callers get
     * a correctly typed array. The cast to Array<Any?> is unchecked, which is why the warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        0 -> arrayOfNulls<AccountHolder>(size)
        1 -> arrayOfNulls<ParcelableList>(size)
        2 -> arrayOfNulls<ItemRef>(size)
        3 -> arrayOfNulls<StringCountMap>(size)
        4 -> arrayOfNulls<NamedRef>(size)
        5 -> arrayOfNulls<SessionDetails>(size)
        6 -> arrayOfNulls<ItemCollectionList>(size)
        7 -> arrayOfNulls<StringFlagMap>(size)
        8 -> arrayOfNulls<IdentifiedRef>(size)
        9 -> arrayOfNulls<ProfileBlock>(size)
        10 -> arrayOfNulls<ItemCollection>(size)
        11 -> arrayOfNulls<OptionalRef>(size)
        12 -> arrayOfNulls<SingleRef>(size)
        13 -> arrayOfNulls<NameOnly>(size)
        14 -> arrayOfNulls<AccountDetails>(size)
        15 -> arrayOfNulls<PermissionsFilter>(size)
        16 -> arrayOfNulls<PaneDetails>(size)
        17 -> arrayOfNulls<ContactInfo>(size)
        18 -> arrayOfNulls<SessionSnapshot>(size)
        19 -> arrayOfNulls<CancelledReasonHolder>(size)
        20 -> arrayOfNulls<StatusDetails>(size)
        21 -> arrayOfNulls<ManifestDetails>(size)
        22 -> arrayOfNulls<PairBlock>(size)
        23 -> arrayOfNulls<Identifier>(size)
        24 -> arrayOfNulls<LegalDetailsBody>(size)
        25 -> arrayOfNulls<ItemListBlock>(size)
        26 -> arrayOfNulls<FourStringBlock>(size)
        27 -> arrayOfNulls<ManualEntryHolder>(size)
        28 -> arrayOfNulls<OwnerDetails>(size)
        else -> arrayOfNulls<ItemListFallback>(size)
    } as Array<Any?>
}
