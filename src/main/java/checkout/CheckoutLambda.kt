/*
 * Builds the body of a screen for its kind from four untyped slots and runs it at once on the
 * given composer, returning Unit. Kind 6 shows clickable scrolling lines, and every other kind
 * shows a step line, the lines and a save-for-later checkbox.
 */
package checkout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import form.FormFlow
import layout.Stage
import list.ListFlow
import runtime.MutableValue
import screen.Loading
import scrolling.Scroll

/**
 * Screen bodies by [kind]: 1 a form's lines, 2 a list's entries (both with the step and the
 * save-for-later box, locked while the request loads); 6 a scrolling column of lines, a click
 * handing a line to the third slot, a long click to the fourth.
 */
class CheckoutLambda(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) :
    Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?> {
    /**
     * The scope is dropped, so a call with a scope draws the same body as a call without one.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = invoke(composer, changed)

    /**
     * The unchecked casts include calling the composable body as a plain (Composer, Int) function
     * with 0 as its changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(composer: Composer, changed: Int): Any? {
        val body: @Composable () -> Unit = if (kind == 6) {
            val scroll = first as Scroll
            // The second slot is a function, and it is called now, before the body is built, to
            // get the lines.
            val lines = (second as () -> Any?).invoke() as List<*>
            val onClick = third as (Any?) -> Any?
            val onLongClick = fourth as (Any?) -> Any?
            {
                Column(Modifier.verticalScroll(scroll)) {
                    for (line in lines) {
                        Text(line.toString(), Modifier.combinedClickable(onLongClick = { onLongClick(line) }) { onClick(line) })
                    }
                }
            }
        } else {
            // Any kind other than 6 comes here. Only kind 1 reads a FormFlow, and every other kind
            // reads a ListFlow.
            val stage = first as Stage?
            val lines = if (kind == 1) (second as FormFlow).fields else (second as ListFlow).entries
            // Only the third slot's type counts: a Loading instance disables the checkbox, and
            // anything else, null included, leaves it enabled.
            val loading = third is Loading<*>
            val saveForLater = fourth as MutableValue
            {
                Column {
                    // Stage 2 of count 3 shows "Step 2 of 3", and a null stage leaves the line
                    // out.
                    if (stage != null) Text("Step ${stage.number} of ${stage.count}")
                    for (line in lines) Text(line)
                    Row {
                        // The box is ticked only when the stored value is exactly true, and a
                        // toggle writes the new Boolean back into the shared value.
                        Checkbox(saveForLater.value == true, { saveForLater.value = it }, enabled = !loading)
                        Text("Save for later")
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return Unit
    }
}
