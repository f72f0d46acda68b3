/*
 * Defines the Financial Connections session manifest as a parcel model whose CREATOR is
 * ParcelableTypeCreator type 21. writeToParcel emits every field in declaration order through the
 * ParcelWrites helpers. Required values are written bare: booleans as 0/1 ints and enums as their
 * names. Nullable values and maps get a leading presence int. Adding, removing or moving a field
 * therefore changes the layout the reader for 21 must match.
 */
package dordevik.parcel

import android.os.Parcel
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.ManualEntryMode

/** The session manifest as ParcelableTypeCreator type 21 reads it. */
data class ManifestDetails(
    val showPartnerDisclaimerOverride: Boolean,
    val errorScreenMessage: Boolean,
    val inFlight: Boolean,
    val useMock: Boolean,
    val injectedScript: String?,
    val hasBg: Boolean,
    val hasAssets: Boolean,
    val post3ds: Boolean,
    val blacklisted: Boolean,
    val requiresLiveAssets: Boolean,
    val hasEventHandler: Boolean,
    val initialPane: FinancialConnectionsSessionManifest.Pane,
    val manualEntryMode: ManualEntryMode,
    val permissions: List<FinancialConnectionsAccount.Permissions>,
    val product: FinancialConnectionsSessionManifest.Product,
    val alreadyRequestedBalance: Boolean,
    val availableBalance: Boolean,
    val accountDisconnectionMethod: FinancialConnectionsSessionManifest.AccountDisconnectionMethod?,
    val totalBanks: String?,
    val endTime: Boolean?,
    val ownerNameVerificationInfo: String?,
    val returnedFromBank: String?,
    val firstOwner: PaneDetails?,
    val leadDetails: ContactInfo?,
    val displayInfo: String?,
    val preFilledEmail: String?,
    val paymentReference: String?,
    val parentSessionId: String?,
    val callbackUrl: String?,
    val holderDetails: Map<String?, String?>?,
    val newPaymentMethodInfo: BankBlock?,
    val featureList: Map<String?, Boolean>?,
    val phoneInfo: String?,
    val metadata: ContactInfo?,
    val linkedAccount: Boolean?,
    val isNetworkingUserFlow: Boolean?,
    val returnUrlSet: Boolean?,
    val canOverrideError: Boolean?,
    val cancellationBehavior: FinancialConnectionsSessionManifest.LinkAccountSessionCancellationBehavior?,
    val redundantFeatureFlags: Map<String?, Boolean>?,
    val paymentMethodType: FinancialConnectionsAccount.SupportedPaymentMethodTypes?,
    val accountEnabled: Boolean?,
    val confirmationInfo: String?,
    val productGuideLanguage: Boolean?,
    val theme: FinancialConnectionsSessionManifest.Theme?,
) : ParcelModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The listOf groups keep their order under forEach, so these four booleans become four
        // ints in declaration order.
        listOf(showPartnerDisclaimerOverride, errorScreenMessage, inFlight, useMock).forEach { dest.writeBool(it) }
        dest.writeString(injectedScript)
        listOf(hasBg, hasAssets, post3ds, blacklisted, requiresLiveAssets, hasEventHandler).forEach { dest.writeBool(it) }
        dest.writeString(initialPane.name)
        dest.writeString(manualEntryMode.name)
        // This required list writes a count and then each permission's name, with no presence
        // flag.
        dest.writeNames(permissions)
        dest.writeString(product.name)
        dest.writeBool(alreadyRequestedBalance)
        dest.writeBool(availableBalance)
        // Optional enums write 0 for null, or 1 followed by the name.
        dest.writeOptEnum(accountDisconnectionMethod)
        dest.writeString(totalBanks)
        dest.writeOptBool(endTime)
        dest.writeString(ownerNameVerificationInfo)
        dest.writeString(returnedFromBank)
        dest.writeNested(firstOwner, flags)
        dest.writeNested(leadDetails, flags)
        listOf(displayInfo, preFilledEmail, paymentReference, parentSessionId, callbackUrl).forEach { dest.writeString(it) }
        // For holderDetails, null writes only 0, while {"k" to null} writes 1, 1, "k", and then a
        // null string.
        dest.writeOptMap(holderDetails) { writeString(it) }
        dest.writeNested(newPaymentMethodInfo, flags)
        // Feature values are booleans written as ints, so {"x" to true} writes 1, 1, "x", 1.
        dest.writeOptMap(featureList) { writeBool(it) }
        dest.writeString(phoneInfo)
        dest.writeNested(metadata, flags)
        // Each of these four nullable booleans writes its own flag and value pair in turn.
        listOf(linkedAccount, isNetworkingUserFlow, returnUrlSet, canOverrideError).forEach { dest.writeOptBool(it) }
        dest.writeOptEnum(cancellationBehavior)
        dest.writeOptMap(redundantFeatureFlags) { writeBool(it) }
        dest.writeOptEnum(paymentMethodType)
        dest.writeOptBool(accountEnabled)
        dest.writeString(confirmationInfo)
        dest.writeOptBool(productGuideLanguage)
        // theme is the last field, so anything added after it extends the layout at the end.
        dest.writeOptEnum(theme)
    }

    companion object {
        @JvmField val CREATOR = creatorOf<ManifestDetails>(21)
    }
}
