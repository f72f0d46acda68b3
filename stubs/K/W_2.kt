// Stands for foundation's KeyboardOptions under its compiled name, built as the compiled code builds
// it: (capitalization, keyboardType, imeAction) as their int values and the defaults mask (bit 0
// capitalization, bit 2 keyboardType, bit 3 imeAction left at their defaults). options is the real one.
package K

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * An int that no listed entry stands for throws NoSuchElementException here, while the real value
 * classes take any int.
 */
class W_2(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int) {
    // A value class hashes to its int value, which picks the entry the int stands for.
    val options: KeyboardOptions = KeyboardOptions(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else
            listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words,
                KeyboardCapitalization.Sentences).first { it.hashCode() == capitalization },
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else
            listOf(KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
                KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)
                .first { it.hashCode() == keyboardType },
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else
            listOf(ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send,
                ImeAction.Previous, ImeAction.Next, ImeAction.Done).first { it.hashCode() == imeAction }
    )
}
