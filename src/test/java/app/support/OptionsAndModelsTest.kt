/*
 * Checks helpers for the payment options screen. The option list builder orders wallet entries
 * ahead of saved methods and marks the selected one, and selections are matched back to list
 * items. Other helpers reuse view models per key, gate address autocomplete, read an address from
 * a bundle and turn validation failures into an error status.
 */
package app.support

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import address.AddressDetails
import address.AddressLauncherConfig
import model.PaymentMethod
import model.PaymentMethodType
import model.ValidatableModel
import options.AddCardItem
import options.Address
import options.GooglePayItem
import options.LinkItem
import options.SavedMethodItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selection.ExternalSelection
import selection.GooglePaySelection
import selection.LinkSelection
import selection.NewSelection
import selection.SavedSelection
import status.ErrorStatus
import text.ResolvableString

@RunWith(RobolectricTestRunner::class)
class OptionsAndModelsTest {

    private val card = PaymentMethod("pm_card", PaymentMethodType.Card)
    private val untyped = PaymentMethod(null, null)

    @Test
    fun optionListPutsWalletsFirstAndMatchesTheSelection() {
        val names = mutableListOf<String?>()
        // With the second argument true and the third false, the list opens with AddCardItem and
        // then GooglePayItem before the saved methods. The name lambda is called once per saved
        // method with its type code, card for a card and null when the type is missing, and only
        // the method whose id is pm_card is selected.
        val items = buildFieldItems(listOf(card, untyped), true, false, { names += it; ResolvableString("$it") }, true, "pm_card")
        assertEquals(listOf(AddCardItem, GooglePayItem), items.take(2))
        val saved = items.drop(2).map { (it as SavedMethodItem).displayableSavedMethod }
        assertEquals(listOf(true, false), saved.map { it.isSelected })
        assertEquals(listOf("card", null), names)
        // Swapping those two flags puts LinkItem second instead, and with no saved methods the
        // list ends there.
        assertEquals(listOf(AddCardItem, LinkItem), buildFieldItems(emptyList(), false, true, { ResolvableString("") }, false, null))
        assertFalse(buildFieldItems(listOf(untyped), false, false, { ResolvableString("") }, false, null)
            .filterIsInstance<SavedMethodItem>().single().displayableSavedMethod.isSelected)

        assertSame(items[1], findMatchingItem(items, GooglePaySelection))
        // Saved selections match by id alone, so a selection whose method has a null type still
        // finds the card item.
        assertSame(items[2], findMatchingItem(items, SavedSelection(PaymentMethod("pm_card", null))))
        // Selections with no item in the list, and a null selection, match nothing.
        assertNull(findMatchingItem(items, LinkSelection))
        assertNull(findMatchingItem(items, NewSelection))
        assertNull(findMatchingItem(items, ExternalSelection("paypal")))
        assertNull(findMatchingItem(items, null))
    }

    class Counter : ViewModel()

    @Test
    fun viewModelsAreKeptPerKeyInTheOwnersStore() {
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        var made = 0
        val factory = viewModelFactory { initializer { made++; Counter() } }
        /**
         * The same owner and key return the one stored instance, and a different key makes a
         * second one, so made reaches 2. Once an instance is stored, it is returned even when no
         * factory is given.
         */
        val first = obtainViewModel(owner, Counter::class, null, factory, CreationExtras.Empty)
        assertSame(first, obtainViewModel(owner, Counter::class, null, factory, CreationExtras.Empty))
        assertNotSame(first, obtainViewModel(owner, Counter::class, "other", factory, CreationExtras.Empty))
        assertEquals(2, made)
        assertSame(first, obtainViewModel(owner, Counter::class, null, null, CreationExtras.Empty))
    }

    @Test
    fun autocompleteNeedsACountryInTheListAndThePlacesSdk() {
        val config = AddressLauncherConfig(setOf("US", "gb"), "key")
        // The Places SDK is not on this classpath, so even a listed country is refused.
        assertFalse(supportsAutocomplete(config, "GB", { true }))
        assertFalse(supportsAutocomplete(AddressLauncherConfig(null, "key"), "US", { true }))
    }

    @Test
    fun addressIsReadFromABundle() {
        val bundle = Bundle().apply {
            putString("name", "Ada")
            putBundle("address", Bundle().apply { putString("city", "London"); putString("country", "GB") })
            putBoolean("isCheckboxSelected", true)
        }
        // The nested address bundle becomes an Address with only its city and country set.
        assertEquals(AddressDetails("Ada", Address(city = "London", country = "GB"), null, true), readAddressFromBundle(bundle))
        // Keys missing from the bundle read as null, and the checkbox flag reads as false.
        assertEquals(AddressDetails(null, null, null, false), readAddressFromBundle(Bundle()))
    }

    private class Amount(val problems: List<String>) : ValidatableModel {
        override fun violations() = problems
    }

    @Test
    fun validationFailuresBecomeAnErrorStatus() {
        // No violations gives null; otherwise they are joined with a semicolon and a space into
        // one INVALID_ARGUMENT status.
        assertNull(Amount(emptyList()).runCatchingResult())
        assertEquals(ErrorStatus(ErrorStatus.Code.INVALID_ARGUMENT, "negative; no currency"),
            Amount(listOf("negative", "no currency")).runCatchingResult())
    }
}
