@file:JvmName("Banner")

package app.ui.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.config.Config
import app.forms.SecondaryAction
import app.session.SessionInfo

/**
 * The banner of the payment in progress: the merchant and the chosen [item] (a click picks it again);
 * [dismissible] adds a button that dismisses it; [maxLines] bounds its text.
 */
@Composable
fun PaymentBanner(
    session: SessionInfo,
    item: Item,
    config: Config,
    dismissible: Boolean,
    maxLines: Int,
    onClick: () -> Unit,
    onSelect: (Item) -> Unit,
    onDismiss: () -> Unit,
) {
    // The whole column takes onClick, while the item line's own clickable takes clicks on that
    // line.
    Column(Modifier.clickable(onClick = onClick)) {
        // maxLines applies to the title and the merchant line alike.
        Text(config.title, maxLines = maxLines)
        Text("${session.merchantName}: ${item.label}", Modifier.clickable { onSelect(item) }, maxLines = maxLines)
        if (dismissible) SecondaryAction(onDismiss)
    }
}

/** A banner of four texts: [title], [message], [detail] and [footer], one under the other. */
@Composable
fun Display(title: String, message: String, detail: String, footer: String, modifier: Modifier) {
    Column(modifier) {
        for (text in listOf(title, message, detail, footer)) Text(text)
    }
}
