/*
 * Draws one category as an option list, passing its title, its options, the checked set and the
 * enabled flag straight to OptionList.
 */
@file:JvmName("CategoryViews")

package app.forms

import androidx.compose.runtime.Composable
import app.ui.callbacks.Category
import app.ui.callbacks.OptionList
import app.ui.callbacks.SelectionHandler

/** A category's options, those in [selected] checked. */
@Composable
fun CategorySection(enabled: Boolean, category: Category, selected: Set<*>, handler: SelectionHandler) {
    // The whole selected set goes through unfiltered, so only the handler decides what a click
    // changes.
    OptionList(category.title, category.options, selected, handler, enabled)
}
