/*
 * Checks that BottomSheetNavigator keeps a modal bottom sheet and the navigation back stack in
 * step. A NavHostController is built with a plain screen navigator for "home" and the sheet
 * navigator for "sheet". The sheet navigator's content is given to ModalBottomSheetLayout. One
 * test navigates to the sheet and hides it through the sheet state, expecting the entry to be
 * popped. The other pops the entry and expects the sheet to be hidden.
 */
package app.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A minimal navigator that gives "home" an ordinary destination; NavigatorProvider keys it by the
 * name in the annotation.
 */
@Navigator.Name("screen")
class ScreenNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}

@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
class BottomSheetNavigatorTest {
    @get:Rule
    val rule = createComposeRule()

    private lateinit var nav: NavHostController
    private lateinit var sheetState: ModalBottomSheetState
    private lateinit var scope: CoroutineScope

    /**
     * The sheet navigator and the controller are remembered, so recomposition reuses the same
     * instances; the lateinit fields let the tests reach them once setContent has run.
     */
    private fun start() = rule.setContent {
        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        scope = rememberCoroutineScope()
        val sheet = remember { BottomSheetNavigator(sheetState) }
        val context = LocalContext.current
        nav = remember {
            val screens = ScreenNavigator()
            NavHostController(context).apply {
                navigatorProvider.addNavigator(screens)
                navigatorProvider.addNavigator(sheet)
                graph = createGraph("home") {
                    addDestination(NavDestination(screens).apply { route = "home" })
                    addDestination(BottomSheetDestination(sheet) { Text("Sheet body") }.apply { route = "sheet" })
                }
            }
        }
        // The navigator's sheetContent draws the top sheet entry, so the body text appears only
        // while that entry is on the stack.
        ModalBottomSheetLayout(sheetState = sheetState, sheetContent = sheet.sheetContent) { Text("Home") }
    }

    /**
     * Route of the top back stack entry, or null when the stack is empty.
     */
    private fun route() = nav.currentBackStackEntry?.destination?.route

    @Test
    fun showsTheTopEntryAndPopsItWhenTheUserHidesTheSheet() {
        start()
        // Navigates on the UI thread once composition is idle.
        rule.runOnIdle { nav.navigate("sheet") }
        rule.onNodeWithText("Sheet body").assertExists()
        rule.runOnIdle {
            assertTrue(sheetState.isVisible)
            assertEquals("sheet", route())
            // Hiding through the state rather than the controller acts like a user dismissing the
            // sheet, so the navigator itself has to pop the entry.
            scope.launch { sheetState.hide() }
        }
        // Waits for the hide and the pop it triggers to finish before the route is checked.
        rule.waitForIdle()
        assertEquals("home", route())
        rule.onNodeWithText("Sheet body").assertDoesNotExist()
    }

    @Test
    fun poppingTheEntryHidesTheSheet() {
        start()
        rule.runOnIdle { nav.navigate("sheet") }
        rule.waitForIdle()
        rule.runOnIdle { nav.popBackStack() }
        rule.waitForIdle()
        assertFalse(sheetState.isVisible)
        assertEquals("home", route())
        // No "sheet" entry may remain anywhere in the stack, not just at the top.
        assertTrue(nav.currentBackStack.value.none { it.destination.route == "sheet" })
    }
}
