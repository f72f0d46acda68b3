package app.lambda

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import app.bottomsheet.BottomSheetNavigator
import kotlinx.coroutines.flow.StateFlow

// The bottom-sheet navigator's members under the names the sheet content reads.

/** Whether the navigator is attached (and so has a navigator state). */
internal val BottomSheetNavigator.d: MutableState<Boolean> get() = isVisible

/**
 * sheetState is an experimental material API, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
internal val BottomSheetNavigator.c: ModalBottomSheetState get() = sheetState

/**
 * Read this only once the navigator is attached.
 */
internal fun BottomSheetNavigator.b(): NavigatorState = navigatorState

/** The entries whose transition is in progress. */
internal val NavigatorState.f: StateFlow<Set<NavBackStackEntry>> get() = transitionsInProgress

/**
 * The back stack in order, with the top entry last.
 */
internal val NavigatorState.e: StateFlow<List<NavBackStackEntry>> get() = backStack
