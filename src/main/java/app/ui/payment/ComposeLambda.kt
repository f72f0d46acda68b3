/*
 * Builds composable lambdas for a payment button. The first chooses between icons and a text label
 * using the error flag, the loading flag and the model state. The second forwards RowScope content
 * to buttonContent.
 */
package app.ui.payment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

@Composable
private fun ComposeLambda(
    imageUrl: String,
    modelHolder: ModelHolder,
    expanded: Boolean,
    loading: Boolean,
    onClick: () -> Unit
): @Composable (isError: Boolean) -> Unit = { isError ->
    Box(modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
        // On error, loading chooses between the clickable icon button and a centered static icon,
        // so onClick is used only in the first case.
        if (isError) {
            if (loading) {
                iconButton(onClick)
            } else {
                icon(Modifier.align(Alignment.Center))
            }
        } else {
            // Any state other than Loaded counts as not ready and shows the loading string with a
            // spinner flag. Loaded shows imageUrl with loading set to false.
            val isReady = (modelHolder is ModelHolder.Loaded)
            val text =
                if (isReady) imageUrl else stringResource(id = R.string.text_loading)

            // showIcon follows expanded and does not depend on the model state.
            buttonLabel(
                label = text,
                loading = !isReady,
                showIcon = expanded
            )
        }
    }
}

private fun TextButtonContent(
    text: String,
    state: ModelHolder,
    loading: Boolean,
    expanded: Boolean,
    onClick: () -> Unit
): @Composable RowScope.() -> Unit = {
    buttonContent(text, state, loading, expanded, onClick)
}
