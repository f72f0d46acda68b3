/*
 * A full-width primary button with 16 dp of top padding, styled through PrimaryStyle, that swaps
 * its text for a 20 dp spinner while loading.
 */
package app.controls

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.legal.PrimaryStyle

/** The primary button of a form; while loading it shows a spinner and takes no clicks. */
@Composable
fun SubmitButton(text: String, loading: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = !loading,
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        colors = PrimaryStyle.instance.buttonColors(),
        elevation = PrimaryStyle.instance.buttonElevation(),
    ) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = LocalContentColor.current)
        } else {
            Text(text)
        }
    }
}
