/*
 * Checks topBar against a real NavController whose graph holds plain destinations from a navigator
 * that does nothing itself, so back-stack depth alone decides whether a back arrow appears. The
 * tests count clickable nodes to tell the close button from the arrow, swap TopBarState through
 * snapshot state to force recomposition, and count back presses through the activity's dispatcher.
 */
package app.legal

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import app.topbar.TopBarState
import app.ui.LocalNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopBarTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * The annotation is needed because NavigatorProvider registers a navigator under this name;
     * every destination in the test graphs is created by this navigator.
     */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Builds a controller over the given routes with the first one as the start destination; at
     * least one route is required, since first() throws on an empty array.
     */
    private fun navController(vararg routes: String) = NavController(rule.activity).apply {
        val screens = ScreenNavigator()
        navigatorProvider.addNavigator(screens)
        graph = createGraph(startDestination = routes.first()) {
            for (route in routes) addDestination(screens.createDestination().also { it.route = route })
        }
    }

    @Test
    fun badgeShowsOnlyInTestModeAndCloseCallsBack() {
        var closes = 0
        // Delegated snapshot state, so assigning a new TopBarState later recomposes the bar
        // without a second setContent.
        var state by mutableStateOf(TopBarState(testMode = true))
        rule.setContent {
            CompositionLocalProvider(LocalNavController provides navController("start")) {
                topBar(state) { closes++ }
            }
        }
        rule.onNodeWithText("Test").assertExists()
        // With no previous destination the close button is the bar's only button.
        rule.onNode(hasClickAction()).performClick()
        rule.waitForIdle()
        assertEquals(1, closes)
        // The reassignment recomposes the bar; with testMode false the badge must be gone.
        state = TopBarState(testMode = false, hideLogo = true)
        rule.onNodeWithText("Test").assertDoesNotExist()
    }

    @Test
    fun backArrowAppearsWithAPreviousDestinationAndGoesBack() {
        var backs = 0
        // Clicking the arrow goes through the activity's OnBackPressedDispatcher, so this enabled
        // callback counts each press.
        rule.activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backs++
            }
        })
        val nav = navController("start", "details")
        rule.setContent {
            CompositionLocalProvider(LocalNavController provides nav) {
                topBar(TopBarState()) {}
            }
        }
        rule.onAllNodes(hasClickAction()).assertCountEquals(1)
        // Navigating after composition has to run on the main thread; the bar then sees a previous
        // destination and adds the arrow.
        rule.runOnUiThread { nav.navigate("details") }
        rule.onAllNodes(hasClickAction()).assertCountEquals(2)
        // The arrow comes before the close button, so it is the first clickable node.
        rule.onAllNodes(hasClickAction())[0].performClick()
        rule.waitForIdle()
        assertEquals(1, backs)
    }

    @Test
    fun backArrowStaysHiddenWhenBackNavigationIsNotAllowed() {
        val nav = navController("start", "details")
        // Navigating before setContent gives the bar a back entry from its first frame, so only
        // the allowBackNavigation flag can keep the arrow hidden.
        nav.navigate("details")
        rule.setContent {
            CompositionLocalProvider(LocalNavController provides nav) {
                topBar(TopBarState(allowBackNavigation = false)) {}
            }
        }
        rule.onAllNodes(hasClickAction()).assertCountEquals(1)
    }
}
