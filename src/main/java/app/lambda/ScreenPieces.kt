package app.lambda

import actions.Action
import actions.ActionQueue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import form.FormFlow
import list.ListFlow
import screen.Fail
import screen.Loading
import state.Theme
import summary.SummaryHeader

/** What a content screen shows: its title, its entries and the chosen one. */
data class ContentModel(val title: String, val items: List<String>, val selected: String?)

/**
 * The cast lets a plain function holding a Composer run a composable body. The changed mask passed
 * is always 0.
 */
@Suppress("UNCHECKED_CAST")
internal fun draw(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)

/** A screen's heading: the title of a ContentModel (1), FormFlow (5), ListFlow (6) or SummaryHeader (others). */
class SectionLambda(val value: Any?, val kind: Int) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        // Any kind other than 1, 5 and 6 is read as a SummaryHeader. A value of another type
        // throws ClassCastException.
        val title = when (kind) {
            1 -> (value as ContentModel).title
            5 -> (value as FormFlow).title
            6 -> (value as ListFlow).title
            else -> (value as SummaryHeader).title
        }
        draw(composer) { Text(title, style = MaterialTheme.typography.h6) }
        return Unit
    }
}

/** The content type of a lazy row: none; the index is checked against [items]. */
class ItemKeyLambda(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws IndexOutOfBoundsException. The element itself is dropped,
        // and every row gets a null content type.
        items[index]
        return null
    }
}

/** A row of a content screen: the entry, marked when chosen; a click hands it to [onSelect] unless [request] is loading. */
class ItemContentLambda(val entries: List<*>, val data: ContentModel, val request: Theme, val onSelect: (Any?) -> Any?) :
    Function4<Any?, Any?, Composer, Int, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int): Any? {
        // The index arrives untyped; any Number works and is truncated to Int.
        val entry = entries[(index as Number).toInt()]
        // Rows are disabled only while the request is Loading; default and failed requests still
        // allow clicks.
        val enabled = request !is Loading<*>
        draw(composer) {
            Row(Modifier.clickable(enabled) { onSelect(entry) }) {
                // With a null onClick the radio takes no taps itself, so the row's clickable
                // handles them all.
                RadioButton(selected = entry == data.selected, onClick = null, enabled = enabled)
                Text(entry.toString())
            }
        }
        return Unit
    }
}

/** The end of a content screen: when [request] failed, its message and a button that runs [onRetry]. */
class FooterLambda(val data: ContentModel, val request: Theme, val onRetry: () -> Any?, val kind: Int) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        // Only a Fail draws anything; every other request leaves the footer empty.
        val failed = request as? Fail<*>
        draw(composer) {
            if (failed != null) {
                // A null message shows as empty text, and the retry button still appears.
                Text(failed.error.message ?: "")
                Button(onClick = { onRetry() }) { Text("Try again") }
            }
        }
        return Unit
    }
}

/** Runs a payment action on its queue (the queue's kind of task is 22). */
class TaskLambda(val kind: Int, val queue: ActionQueue, val action: Action) : () -> Any? {
    /**
     * The result is whatever the queue's perform returns; kind plays no part in the call.
     */
    override fun invoke(): Any? = queue.perform(action)
}

/** What a content screen shows while it has no data. */
object Placeholder {
    val item: @Composable LazyItemScope.() -> Unit = { CircularProgressIndicator() }
    val trailing: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}

/** Adds [content] as the list's last item. */
fun LazyListScope.trailing(content: @Composable LazyItemScope.() -> Unit) = item(content = content)
