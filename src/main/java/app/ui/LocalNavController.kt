package app.ui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController

/** The sheet's navigation controller; the sheet's host provides it. */
val LocalNavController = staticCompositionLocalOf<NavController> { error("No NavController provided") }
