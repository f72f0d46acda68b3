package options

import model.PaymentMethod
import text.ResolvableString

/** One row of the payment option list. */
sealed interface OptionItem

object AddCardItem : OptionItem

object GooglePayItem : OptionItem

object LinkItem : OptionItem

data class SavedMethodItem(val displayableSavedMethod: DisplayableSavedMethod) : OptionItem {
    /**
     * Read through the wrapper, so it always matches the shown method.
     */
    val paymentMethod: PaymentMethod
        get() = displayableSavedMethod.paymentMethod
}

/** A saved method as the list shows it: its name, whether it can take an address, and whether it is chosen. */
data class DisplayableSavedMethod(
    val displayName: ResolvableString,
    val paymentMethod: PaymentMethod,
    val addressCaptureEnabled: Boolean,
    val isSelected: Boolean,
) {
    companion object {
        /**
         * Same as the constructor, with all four values required.
         */
        fun create(
            displayName: ResolvableString,
            paymentMethod: PaymentMethod,
            addressCaptureEnabled: Boolean,
            isSelected: Boolean,
        ) = DisplayableSavedMethod(displayName, paymentMethod, addressCaptureEnabled, isSelected)
    }
}

/**
 * A postal address; every part may be missing and defaults to null.
 */
data class Address(
    val city: String? = null,
    val country: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val postalCode: String? = null,
    val state: String? = null,
)
