// Compose text's TextAlign under its compiled name, built as the compiled code builds it from its int
// value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); a is the real one.
package S0

import androidx.compose.ui.text.style.TextAlign

/**
 * An int outside 1 to 6 throws here; the real TextAlign holds any int.
 */
class i_2(value: Int) {
    // A value class hashes to its int value, which picks the entry the int stands for.
    val a: TextAlign = TextAlign.values().first { it.hashCode() == value }
}
