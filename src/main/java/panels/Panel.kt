package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.automatic_payment_methods.components.FocusableField
import forms.CheckboxField
import forms.CheckoutForm
import providers.Provider

/** A form's panel of two checkboxes. */
object Panel {
    /** The [form]'s title, the text of [provider], the two checkboxes and go on by [onContinue]. */
    @JvmStatic
    @Composable
    fun Display(field: CheckboxField, form: CheckoutForm, otherField: CheckboxField, provider: Provider, onContinue: () -> Unit) {
        Column {
            Text(form.title)
            Text(provider.get())
            // Both checkboxes get the same flags; their callbacks do nothing here.
            FocusableField(field, true, false) {}
            FocusableField(otherField, true, false) {}
            // Last in the column, so the action sits below both checkboxes.
            app.forms.PrimaryAction(onContinue)
        }
    }
}
