package app.link

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import kotlinx.coroutines.flow.MutableStateFlow

/** The sign-up screen's one-shot event was handled. */
object ClearedEvent

/** The Link sign-up screen: its events, navigation, saved values and where its result goes. */
class LinkSignupViewModel(
    val navController: NavController?,
    val resultCallback: ((LinkResult) -> Unit)?,
    val configuration: Any?,
) {
    /**
     * Starts at null, so no event is pending until one is set.
     */
    val events = MutableStateFlow<Any?>(null)
    val savedState = mutableMapOf<String, Any?>()
}

/** How sign-up is opened: back to the graph's start ([inclusive] or not) and, when [singleTop], not twice on the stack. */
class SignUpNavOptionsLambda(val inclusive: Boolean, val singleTop: Boolean, val navController: NavController) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // With singleTop, a sign-up already on top is reused rather than pushed again.
        builder.launchSingleTop = singleTop
        // Pops back to the graph's start before opening; with inclusive, the start is popped too.
        builder.popUpTo(navController.graph.startDestinationId) { inclusive = this@SignUpNavOptionsLambda.inclusive }
    }
}
