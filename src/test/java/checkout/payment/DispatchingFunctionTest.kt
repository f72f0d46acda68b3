/*
 * Tests two DispatchingFunction variants. Variant 1 on CardBrandController builds the brand
 * choice: a dropdown with brands rejected by the filter turned off, or a split set of icons when
 * no choice is allowed. Variant 6 on AccountLinkViewModel turns the linked account state into a
 * LinkedAccountSelection, or null when nothing is linked. The label, reuse policy, billing details
 * and usage options come from the state, the billing details passed in and the form args.
 */
package checkout.payment

import androidx.test.core.app.ApplicationProvider
import app.bank.AccountLinkArgs
import app.bank.AccountLinkState
import app.bank.AccountLinkStateHolder
import app.bank.AccountLinkViewModel
import app.bank.FormArgs
import app.bank.IntentKind
import app.bank.LinkPaymentMethod
import app.bank.LinkedAccount
import app.bank.LinkedAccountSession
import app.bank.LinkedPaymentMethod
import app.card.AccountRanges
import app.card.CardBrandController
import app.payments.factory.BillingDetails
import app.payments.factory.CardBrand
import app.payments.factory.ReusePolicy
import app.payments.selection.LinkedAccountSelection
import app.payments.selection.ReuseRequest
import app.ui.callbacks.ChoiceItem
import app.ui.callbacks.DropdownModel
import app.ui.callbacks.SplitModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchingFunctionTest {
    @Test
    fun brandChoiceIsADropdownWithRejectedBrandsOffOrTheAcceptedPossibleIcons() {
        // The filter accepts every brand except American Express. With the first flag true, a
        // dropdown results below.
        val acceptsAllButAmex = CardBrandController(true, AccountRanges()) { it != CardBrand.AmericanExpress }
        val dropdown = DispatchingFunction(acceptsAllButAmex, 1)("3", listOf(CardBrand.Visa, CardBrand.AmericanExpress), CardBrand.Unknown) as DropdownModel
        assertFalse(dropdown.hide)
        // With Unknown passed as the current brand, the dropdown shows the unknown entry.
        assertEquals("unknown", (dropdown.currentItem as ChoiceItem).code)
        // Visa is enabled and American Express is off because the filter rejects it.
        assertEquals(listOf(true, false), dropdown.items.map { (it as ChoiceItem).enabled })

        val noChoice = CardBrandController(false, AccountRanges()) { it != CardBrand.Discover }
        val icons = DispatchingFunction(noChoice, 1)("", emptyList<CardBrand>(), CardBrand.Unknown) as SplitModel
        // With the choice flag false and no input or possible brands, the visible and remaining
        // icons total 3.
        assertEquals(3, icons.visible.size + icons.rest.size)
    }

    @Test
    fun linkedAccountGivesASelectionOnlyWhenLinkedWithReuseFromTheShownCheckbox() {
        val state = MutableStateFlow(AccountLinkState(null))
        val vm = AccountLinkViewModel(
            ApplicationProvider.getApplicationContext(),
            AccountLinkArgs(true, FormArgs(IntentKind.Payment) { _, r -> if (r == ReuseRequest.RequestReuse) ReusePolicy.Always else ReusePolicy.Limited }, "app"),
            AccountLinkStateHolder { state.value },
            MutableStateFlow(true),
            MutableStateFlow(false),
        )
        val billing = BillingDetails(name = null, email = "a@b.c")
        // With no linked account in the state there is no selection.
        assertNull(DispatchingFunction(vm, 6)(state.value, billing, null))

        // A linked payment method with bank name Bank and last four digits 6789.
        state.value = AccountLinkState(LinkedAccount(LinkedPaymentMethod(LinkPaymentMethod("pm_1", null)), "Bank", "6789"))
        val saved = DispatchingFunction(vm, 6)(state.value, billing, null) as LinkedAccountSelection
        assertEquals("Account ending in 6789", saved.label)
        // Always shows that the reuse requested by the shown checkbox reached the form's reuse
        // function.
        assertEquals(ReusePolicy.Always, saved.createParams.allowRedisplay)
        // The billing details passed in are attached to the saved payment method.
        assertEquals(billing, saved.savedSelection!!.paymentMethod.billingDetails)
        // A linked payment method carries no usage options.
        assertNull(saved.usageOptions)

        state.value = AccountLinkState(LinkedAccount(LinkedAccountSession("las_1"), null, null))
        val session = DispatchingFunction(vm, 6)(state.value, billing, null) as LinkedAccountSelection
        // A session with no last four digits gets a label of four bullet characters.
        assertEquals("\u2022\u2022\u2022\u2022", session.label)
        // Unlike the saved method case, a session asks for off_session future usage.
        assertEquals("off_session", session.usageOptions!!.setupFutureUsage)
        // The null billing name becomes an empty contact name.
        assertEquals("", session.contactDetails.name)
    }
}
