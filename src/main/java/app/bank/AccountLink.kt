package app.bank

import android.content.Context
import app.R
import app.payments.factory.BillingDetails
import app.payments.factory.ReusePolicy
import app.payments.selection.ReuseRequest
import kotlinx.coroutines.flow.StateFlow

/** A bank account the buyer linked: as a linked account session, or as a payment method already made. */
sealed class LinkedBankAccount
/**
 * Linked but not yet made into a payment method; only the session id is held.
 */
data class LinkedAccountSession(val linkAccountSessionId: String) : LinkedBankAccount()
/**
 * Already a payment method; its billingDetails may be null.
 */
data class LinkedPaymentMethod(val paymentMethod: LinkPaymentMethod) : LinkedBankAccount()

/** A payment method made from a linked bank account, with the payer's [billingDetails]. */
data class LinkPaymentMethod(val id: String, val billingDetails: BillingDetails?)

/** The linked [account] with its bank's name and the last four digits, when known. */
data class LinkedAccount(val account: LinkedBankAccount, val bankName: String?, val last4: String?)

/** The bank form's state: the account linked so far, if any. */
data class AccountLinkState(val linkedAccount: LinkedAccount?)

/** The icons shown for banks. */
object BankIcons {
    /**
     * Every bank, and a null name too, gets the same generic icon.
     */
    fun iconFor(bankName: String?): Int = R.drawable.ic_bank
}

/** The kind of intent the form pays for. */
enum class IntentKind { Payment, Setup }

/** Resolves the reuse policy for an intent kind and the buyer's save request. */
fun interface ReusePolicyResolver {
    /**
     * Must give a policy for both Payment and Setup; the return type cannot be null.
     */
    fun resolve(kind: IntentKind, request: ReuseRequest): ReusePolicy
}

/** The form's arguments: the intent kind and how its reuse policy is found. */
class FormArgs(val intentKind: IntentKind, val reusePolicyResolver: ReusePolicyResolver)

/** How the bank form was opened: whether the save checkbox is shown, the form, and the linking app. */
class AccountLinkArgs(val showCheckbox: Boolean, val formArgs: FormArgs, val clientInfo: String?)

/** Holds the bank form's state; [current] reads it. */
class AccountLinkStateHolder(val current: () -> AccountLinkState)

/** The bank form: it turns a linked account and the billing details into a selection. */
class AccountLinkViewModel(
    val context: Context,
    val args: AccountLinkArgs,
    val stateHolder: AccountLinkStateHolder,
    val saveForFutureUse: StateFlow<Boolean>,
    val eligibilityState: StateFlow<Boolean>,
)
