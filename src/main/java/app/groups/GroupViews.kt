/*
 * Draws a group as an option list in which at most its one chosen option is checked.
 */
@file:JvmName("GroupViews")

package app.groups

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.layout.GroupModel
import app.ui.callbacks.OptionList
import app.ui.callbacks.SelectionHandler

/** The group's options with its chosen one checked. */
@Composable
fun GroupSection(enabled: Boolean, group: GroupModel, handler: SelectionHandler, modifier: Modifier) {
    // setOfNotNull turns a null selection into an empty set, so nothing is checked.
    OptionList(group.title, group.options, setOfNotNull(group.selected), handler, enabled, modifier)
}
