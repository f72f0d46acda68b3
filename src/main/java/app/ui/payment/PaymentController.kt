package app.ui.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.coroutines.flow.MutableStateFlow
import payment.model.ParcelableSelection

/** The row was turned on or off. */
data class EnabledChanged(val enabled: Boolean) : PaymentEvent()

/** An item of the row was chosen. */
data class ItemSelected(val item: PaymentItem) : PaymentEvent()

/** One payment method of the row, by its code. */
data class PaymentItem(val code: String) : ParcelableSelection {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(code)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentItem> {
            // writeToParcel writes only code, so reading one string restores the item.
            override fun createFromParcel(parcel: Parcel) = PaymentItem(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<PaymentItem>(size)
        }
    }
}

/**
 * Keeps the payment-method row's state: whether it takes input and the chosen item. A choice is
 * reported on as OnPaymentMethodSelected with the item's code.
 */
class PaymentController(private val report: (PaymentEvent) -> Unit) {
    /**
     * Starts enabled with nothing chosen.
     */
    val enabled = MutableStateFlow(true)
    val selected = MutableStateFlow<PaymentItem?>(null)

    fun handle(event: PaymentEvent) {
        // Events other than these two pass through to report unchanged.
        when (event) {
            is EnabledChanged -> enabled.value = event.enabled
            is ItemSelected -> {
                // Set before the report, so a listener reading selected already sees the new item.
                selected.value = event.item
                report(OnPaymentMethodSelected(event.item.code))
            }
            else -> report(event)
        }
    }
}
