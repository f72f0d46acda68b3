/*
 * Bundles seven different three-argument callbacks into one Function3 object and picks among them
 * by the integer kind fixed at construction. Each call to invoke routes on kind to one private
 * method. That method casts captured and the untyped arguments to the types its branch expects, so
 * a mismatched kind, captured value or argument fails with a cast exception at call time. Branches
 * 0, 3 and 4 only run side effects and return Unit. The others build and return a model from the
 * captured object and the arguments, and nothing is stored between calls beyond the two
 * constructor values.
 */
package checkout.payment

import app.bank.AccountLinkState
import app.bank.AccountLinkViewModel
import app.bank.BankIcons
import app.bank.LinkedAccountSession
import app.bank.LinkedPaymentMethod
import app.card.CardBrandController
import app.checkout.DispatchLambda
import app.logging.Logger
import app.payments.PaymentHelpers
import app.payments.factory.BillingDetails
import app.payments.factory.CardBrand
import app.payments.factory.CreateParams
import app.payments.factory.Eligibility
import app.payments.factory.PaymentSource
import app.payments.factory.SessionParams
import app.payments.factory.UsageOptions
import app.payments.selection.ButtonType
import app.payments.selection.ContactDetails
import app.payments.selection.LinkedAccountSelection
import app.payments.selection.ReuseRequest
import app.payments.selection.SavedSelection
import app.sheet.CustomerState
import app.sheet.SelectionConfirmationState
import app.sheet.SheetViewModel
import app.sheet.SheetViewState
import app.sheet.mode.EditingMode
import app.ui.callbacks.BrandChoiceModel
import app.ui.callbacks.ChoiceItem
import app.ui.callbacks.DropdownModel
import app.ui.callbacks.IconItem
import app.ui.callbacks.SplitModel
import app.ui.text.TextRes
import app.wallet.WalletCallback
import app.wallet.WalletViewModel
import be.b_2
import be.c_2
import be.g_2
import kotlin.jvm.functions.Function3

/**
 * captured is typed Any and is reinterpreted by each branch, so kind and captured must be chosen
 * together by whoever constructs the object.
 */
class DispatchingFunction(val captured: Any, val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always selects kind 3, so invoke goes to releaseMutexOwner with mutex as captured; owner is
     * not stored anywhere.
     */
    constructor(mutex: c_2, owner: b_2?) : this(mutex, 3)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind outside 0 to 5, negatives included, falls to the else branch, so
        // linkedAccountSelection is the default.
        return when (kind) {
            0 -> {
                notifyCancellation(p1, p2, p3)
            }
            1 -> {
                brandChoiceModel(p1, p2, p3)
            }
            2 -> {
                sheetViewState(p1, p2, p3)
            }
            3 -> {
                releaseMutexOwner(p1, p2, p3)
            }
            4 -> {
                releaseSemaphore(p1, p2, p3)
            }
            5 -> {
                walletState(p1, p2, p3)
            }
            else -> {
                linkedAccountSelection(p1, p2, p3)
            }
        }
    }

    // Passes the cancellation cause on to the wrapped handler
    private fun notifyCancellation(p1: Any?, p2: Any?, p3: Any?): Any? {
        val handler = captured as DispatchLambda
        // p1 must be a non-null Throwable; p2 and p3 are ignored.
        val cause = p1 as Throwable
        handler.invoke(cause)
        return Unit
    }

    // (number, brands, chosen brand) -> brand choice model
    private fun brandChoiceModel(p1: Any?, p2: Any?, p3: Any?): Any? {
        val controller = captured as CardBrandController
        val number = p1 as String
        @Suppress("UNCHECKED_CAST")
        val brands = p2 as List<CardBrand>
        val chosen = p3 as CardBrand
        val brandChoiceEnabled = controller.isBrandChoiceEnabled
        val accountRanges = controller.accountRanges
        val brandFilter = controller.brandFilter
        val model: BrandChoiceModel
        // There are three outcomes. A dropdown is built when brand choice is on and some digits
        // are entered. A single icon is built when the controller already knows an account range.
        // Otherwise the possible brands are split into two icon lists.
        if (brandChoiceEnabled && number.length > 0) {
            val unknown = CardBrand.Unknown
            val unknownItem = ChoiceItem(unknown.code, TextRes.resource(2131886469), unknown.icon, true)
            // With exactly one candidate brand, that brand is preselected regardless of chosen.
            // Otherwise chosen is used unless it is Unknown, which leaves preselected null so the
            // Unknown item fills in below.
            val preselected = if (brands.size == 1) {
                val onlyBrand = brands[0]
                ChoiceItem(onlyBrand.code, TextRes.literal(onlyBrand.displayName), onlyBrand.icon, true)
            } else {
                when (chosen) {
                    CardBrand.Unknown -> null
                    else -> ChoiceItem(chosen.code, TextRes.literal(chosen.displayName), chosen.icon, true)
                }
            }
            // Every candidate brand stays in the list; brands rejected by brandFilter get a
            // formatted label and accepted set to false instead of being removed.
            val items = brands.map { brand ->
                val accepted = brandFilter.isAccepted(brand)
                val label = if (accepted) {
                    TextRes.literal(brand.displayName)
                } else {
                    TextRes.formatted(2131886472, arrayOf<Any?>(brand.displayName), emptyList())
                }
                ChoiceItem(brand.code, label, brand.icon, accepted)
            }
            // The second argument is true only with zero or one candidate brand.
            model = DropdownModel(
                TextRes.resource(2131886470),
                brands.size < 2,
                preselected ?: unknownItem,
                ArrayList(items),
            )
        } else if (accountRanges.accountRange() != null) {
            // The !! relies on accountRange() returning the same non-null value as in the check
            // just above.
            val accountRange = accountRanges.accountRange()!!
            model = IconItem(accountRange.brandInfo.brand.icon, false, null, 10)
        } else {
            // Unlike the dropdown branch, rejected brands are filtered out here and get no icon.
            // Example: five accepted brands give three icons in the first list and two in the
            // second, while three or fewer leave the second list empty.
            val acceptedBrands = PaymentHelpers.possibleBrands(number).filter { brandFilter.isAccepted(it) }
            // First three icons, then the remaining ones
            model = SplitModel(
                acceptedBrands.map { IconItem(it.icon, false, null, 10) }.take(3),
                acceptedBrands.map { IconItem(it.icon, false, null, 10) }.drop(3),
            )
        }
        return model
    }

    // (customer state, confirmation state, editing flag) -> sheet view state
    private fun sheetViewState(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewModel = captured as SheetViewModel
        val config = viewModel.config
        val customerState = p1 as CustomerState
        val confirmationState = p2 as SelectionConfirmationState
        val isEditing = p3 as Boolean
        val paymentMethods = customerState.paymentMethods
        val metadata = customerState.metadata
        val selection = customerState.selection
        // Editing only counts when the flag is set and the customer state also allows it.
        val editingAllowed = isEditing && customerState.canEdit
        // While editing is in effect this is false, so entering edit mode hides the mandate text
        // below even if the selection differs from initialSelection.
        val selectionChanged = !editingAllowed && viewModel.initialSelection != selection
        val title = config.title
        val canRemove = viewModel.canRemove.invoke()
        val isProcessing = customerState.isProcessing
        // Link shows only when metadata exists, Link is enabled, and either there is no link
        // config or it is not hidden; null metadata gives false.
        val showLink = if (metadata != null && metadata.isLinkEnabled) {
            val linkConfig = metadata.linkConfig
            linkConfig == null || !linkConfig.isHidden
        } else {
            false
        }
        val isConfirming = confirmationState.isConfirming
        val error = confirmationState.error
        val inEditMode = customerState.mode is EditingMode
        val canEdit = customerState.canEdit
        var mandateText = selection?.mandateText(config.merchantName, false)
        // The mandate is computed first and then dropped unless the selection changed, so an
        // unchanged selection shows no mandate.
        if (!selectionChanged) {
            mandateText = null
        }
        // Argument order must match SheetViewState's parameters; many neighbours are Booleans, so
        // swapping two of them would still compile.
        return SheetViewState(
            title,
            paymentMethods,
            selection,
            canRemove,
            isConfirming,
            editingAllowed,
            showLink,
            selectionChanged,
            canEdit,
            isProcessing,
            error,
            mandateText,
            inEditMode
        )
    }

    // Clears the owner and unlocks
    private fun releaseMutexOwner(p1: Any?, p2: Any?, p3: Any?): Any? {
        val mutex = captured as c_2
        // The field g reached through c_2 is set to null for this instance before e(null) is
        // called; all three arguments are ignored.
        c_2.g.set(mutex, null)
        mutex.e(null)
        return Unit
    }

    // Releases the held permit
    private fun releaseSemaphore(p1: Any?, p2: Any?, p3: Any?): Any? {
        val semaphore = captured as g_2
        // Only b() is called on the captured g_2; the arguments are unused.
        semaphore.b()
        return Unit
    }

    // (availability, email, enabled flag) -> wallet state
    private fun walletState(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewModel = captured as WalletViewModel
        // available and email may be null and pass through unchanged, while enabled must be a
        // non-null Boolean.
        val available = p1 as Boolean?
        val email = p2 as String?
        val enabled = p3 as Boolean
        // Link enablement and the supported types are read from the view model's current state at
        // call time, not from the arguments.
        val checkoutSession = viewModel.stateHolder.state.metadata
        val isLinkEnabled = checkoutSession.isLinkEnabled
        val paymentMethodTypes = checkoutSession.supportedPaymentMethodTypes()
        val buttonType = ButtonType.Pay
        // isPaymentSource is true only when the session's intent is a PaymentSource.
        val isPaymentSource = checkoutSession.intent is PaymentSource
        // The two WalletCallback instances share viewModel and differ only in their integer
        // argument, 0 and 1.
        return Logger.build(
            available,
            email,
            isLinkEnabled,
            buttonType,
            enabled,
            paymentMethodTypes,
            null,
            WalletCallback(viewModel, 0),
            WalletCallback(viewModel, 1),
            isPaymentSource
        )
    }

    // (state, billing details, flag) -> selection for the linked account, or null if none is linked
    private fun linkedAccountSelection(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewModel = captured as AccountLinkViewModel
        val state = p1 as AccountLinkState
        val billingDetails = p2 as BillingDetails
        // This stays null when the state has no linked account; p3 is never read.
        var selection: LinkedAccountSelection? = null
        val linkedAccount = state.linkedAccount
        if (linkedAccount != null) {
            val account = linkedAccount.account
            val bankName = linkedAccount.bankName
            val last4 = linkedAccount.last4
            val args = viewModel.args
            val showCheckbox = args.showCheckbox
            val formArgs = args.formArgs
            val saveForFutureUse = viewModel.saveForFutureUse
            val saveChecked = saveForFutureUse.value
            // With the checkbox shown, its checked value picks reuse or no reuse; with it hidden,
            // no request is made. Example: showCheckbox true and unchecked gives RequestNoReuse.
            val reuseRequest = if (showCheckbox) {
                if (saveChecked) {
                    ReuseRequest.RequestReuse
                } else {
                    ReuseRequest.RequestNoReuse
                }
            } else {
                ReuseRequest.NoRequest
            }
            val isPaymentMethod = account is LinkedPaymentMethod
            // Because the when is used as a value, these two cases must cover every account type.
            // Both resolve the reuse policy the same way, but only the session case carries
            // billingDetails into the params.
            val createParams = when (account) {
                is LinkedPaymentMethod -> {
                    val productUsage = setOf("PaymentSheet")
                    val reusePolicy = formArgs.reusePolicyResolver.resolve(formArgs.intentKind, reuseRequest)
                    CreateParams("link", true, null, reusePolicy, productUsage, emptyMap())
                }
                is LinkedAccountSession -> {
                    PaymentHelpers.createParams(
                        SessionParams(account.linkAccountSessionId, null, null, null, null),
                        billingDetails,
                        null,
                        formArgs.reusePolicyResolver.resolve(formArgs.intentKind, reuseRequest),
                    )
                }
            }
            val linkedPaymentMethod = if (isPaymentMethod) account as LinkedPaymentMethod else null
            // A saved selection exists only for a linked payment method; copy gives it the entered
            // billing details in place of its own.
            val savedSelection = if (linkedPaymentMethod != null) {
                SavedSelection(
                    linkedPaymentMethod.paymentMethod.copy(billingDetails = billingDetails),
                    args.clientInfo
                )
            } else {
                null
            }
            // Since account is one of the two types, exactly one of savedSelection and
            // usageOptions ends up non-null.
            val usageOptions = if (account is LinkedAccountSession) {
                UsageOptions(reuseRequest.setupUsage)
            } else {
                null
            }
            // With last4 the label comes from a formatted string resource; without it a fixed
            // four-character placeholder is used.
            val formatted = if (last4 != null) {
                viewModel.context.getString(2131886678, last4)
            } else {
                null
            }
            val label = formatted ?: "\u2022\u2022\u2022\u2022"
            val icon = BankIcons.iconFor(bankName)
            val currentState = viewModel.stateHolder.current.invoke()
            // A missing name becomes the empty string, while email, phone and address pass through
            // as they are.
            val name = billingDetails.name ?: ""
            // The save flag is read again from saveForFutureUse here rather than reusing
            // saveChecked, so both reads must see the same value for the reuse request and the
            // contact details to agree.
            val contactDetails = ContactDetails(
                name,
                billingDetails.email,
                billingDetails.phone,
                billingDetails.address,
                saveForFutureUse.value
            )
            // Eligibility wraps whatever eligibilityState holds at this moment.
            val eligibility = Eligibility(viewModel.eligibilityState.value)
            selection = LinkedAccountSelection(
                label,
                icon,
                contactDetails,
                currentState,
                savedSelection,
                createParams,
                reuseRequest,
                usageOptions,
                eligibility
            )
        }
        return selection
    }
}
