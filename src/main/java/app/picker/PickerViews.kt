@file:JvmName("PickerViews")

package app.picker

import androidx.compose.runtime.Composable
import app.ui.callbacks.Category
import app.ui.callbacks.OptionList
import app.ui.callbacks.SelectionHandler

/** A picker over a category's options, those in [picked] checked. */
@Composable
fun PickerSection(enabled: Boolean, category: Category, picked: Set<*>, handler: SelectionHandler) {
    // The arguments follow OptionList's order: title, options, checked set, handler, then enabled.
    OptionList(category.title, category.options, picked, handler, enabled)
}
