/*
 * Sheet content that draws nothing, used by createDestination as the default for new destinations.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal val EmptySheetContent: @Composable ColumnScope.(NavBackStackEntry) -> Unit = {}
