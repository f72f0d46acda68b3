package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checkout.CheckoutScreenState
import app.ui.TitledContent
import app.ui.items.ItemModel
import app.ui.renderIn

/** The checkout's screens, each called with the composer it is shown in. */
object CheckoutScreens {
    /** The checkout state with its go-on and cancel buttons. */
    @JvmStatic
    fun StateContent(state: CheckoutScreenState, onContinue: (() -> Unit)?, onCancel: (() -> Unit)?, composer: Composer, changed: Int) =
        renderIn(composer) { TitledContent(state.title, listOfNotNull(state.message), onContinue, onCancel) }

    /** An item and its [detail]; a click goes to [onClick]. */
    @JvmStatic
    fun ItemRow(item: ItemModel, detail: String, onClick: (() -> Unit)?, composer: Composer, changed: Int) =
        renderIn(composer) {
            // The row is clickable only when a handler is given. Without one it takes no clicks
            // and shows no click feedback.
            Column(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier) {
                Text(item.title)
                Text(detail)
            }
        }
}
