package checkout

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Clickable rows by [kind]: 7 the summary screen's state line; 1 the entry at the row's index of a
 * list. A click hands what the row shows to [onClick].
 */
class RowLambda(val kind: Int, val value: Any?, val onClick: (Any?) -> Any?) :
    Function3<Any?, Composer, Int, Any?>, Function4<Any?, Any?, Composer, Int, Any?> {
    /**
     * On this path the value must be a screen.State, or the cast throws.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = row(value as screen.State, (value).summary, composer)

    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int): Any? {
        // The index may come as any Number and is truncated to Int; an index out of range throws.
        val item = (value as List<*>)[(index as Number).toInt()]
        return row(item, item.toString(), composer)
    }

    @Suppress("UNCHECKED_CAST")
    private fun row(item: Any?, text: String, composer: Composer): Any? {
        // The click hands over the item itself, not the text shown for it.
        val body: @Composable () -> Unit = { Text(text, Modifier.clickable { onClick(item) }) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return Unit
    }
}
