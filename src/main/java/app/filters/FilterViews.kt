/*
 * Passes a filter model's title and options, with the active set, the handler and the enabled
 * flag, to OptionList.
 */
@file:JvmName("FilterViews")

package app.filters

import androidx.compose.runtime.Composable
import app.layout.FilterModel
import app.ui.callbacks.OptionList
import app.ui.callbacks.SelectionHandler

/** The filters, those in [active] checked. */
@Composable
fun FilterSection(enabled: Boolean, filters: FilterModel, active: Set<*>, handler: SelectionHandler) {
    OptionList(filters.title, filters.options, active, handler, enabled)
}
