package app.ui.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui2.AddressSection
import app.viewmodel.ListElement
import app.viewmodel.PaymentSheetState

/** The payment form's sections: a list element, the sheet's title over its elements, an address block. */
object PaymentFormSection {
    @Composable
    fun ListElementItem(element: ListElement) {
        // A null value still draws a Text, so each element keeps its line.
        Text(element.value ?: "")
    }

    @Composable
    fun PaymentSheetContent(state: PaymentSheetState) {
        Column {
            Text(state.title)
            state.elements.forEach { ListElementItem(it) }
        }
    }

    /** One line per address part that is present, in postal order. */
    @Composable
    fun AddressSectionContent(section: AddressSection) {
        val address = section.address
        Column {
            // listOfNotNull drops absent parts, so no line is drawn for them, and the rest keep
            // this fixed order.
            listOfNotNull(address.line1, address.line2, address.city, address.state, address.postalCode, address.country)
                .forEach { Text(it) }
        }
    }
}
