// Composable bodies that compiled-name Java helpers hand on to (with the composer they pass in):
// ModifierBox lays content out in a Box with a modifier; TwoContents composes content, then the
// inner content; PopulateVisibleList is navigation-compose's (internal): entries whose transition
// is in progress join the visible list once started and leave it once stopped.
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun ModifierBox(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}

@Composable
fun TwoContents(content: @Composable () -> Unit, innerContent: @Composable () -> Unit) {
    content()
    innerContent()
}

@Composable
fun PopulateVisibleList(visible: MutableList<Any?>, transitionsInProgress: Collection<Any?>) {
    val isInspecting = LocalInspectionMode.current
    transitionsInProgress.forEach { entry ->
        val lifecycle = (entry as LifecycleOwner).lifecycle
        DisposableEffect(lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                if (isInspecting && !visible.contains(entry)) visible.add(entry)
                if (event == Lifecycle.Event.ON_START && !visible.contains(entry)) visible.add(entry)
                if (event == Lifecycle.Event.ON_STOP) visible.remove(entry)
            }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
    }
}
