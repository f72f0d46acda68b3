package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

/** A destination shown in the bottom sheet; [content] draws it for its back-stack entry. */
@NavDestination.ClassType(Composable::class)
class BottomSheetDestination(
    navigator: BottomSheetNavigator,
    internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
) : NavDestination(navigator), FloatingWindow
