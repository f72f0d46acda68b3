/*
 * Builds the sheets' top app bar. topBar turns a TopBarState into an animated elevation and
 * display flags for appBarLayout. appBarLayout wires the bar to the back-press dispatcher and to
 * the NavController back stack, whose changes drive a remembered canNavigateBack flag. Both the
 * back and close buttons dismiss the input controller before they act. The bar title shows a
 * theme-specific logo and an optional "Test" badge.
 */
@file:JvmName("SheetComposablesKt")

package app.legal

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.R
import app.input.InputController
import app.input.compose.rememberInputController
import app.theme.AppTheme
import app.theme.Theme
import app.topbar.TopBarState
import app.ui.LocalNavController
import app.util.shouldTintLogo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The logo is drawn at a fixed 50x20 dp, and the badge padding sets the gap around the "Test"
 * text.
 */
val LogoWidth = 50.dp
val LogoHeight = 20.dp
val BadgeHorizontalPadding = 4.dp
val BadgeVerticalPadding = 2.dp

@Composable
fun backButton(scope: CoroutineScope, inputController: InputController, dispatcher: OnBackPressedDispatcher?) {
    IconButton(
        onClick = {
            scope.launch {
                inputController.dismiss()
                // With no dispatcher owner in composition, the dispatcher is null and the click
                // only dismisses input.
                dispatcher?.onBackPressed()
            }
        }
    ) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}

@Composable
fun closeButton(scope: CoroutineScope, inputController: InputController, onCloseClick: () -> Unit) {
    IconButton(
        onClick = {
            scope.launch {
                // The close path keeps the same order, dismissing input before the caller's close
                // handler runs.
                inputController.dismiss()
                onCloseClick()
            }
        }
    ) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

@Composable
fun topBar(state: TopBarState, onCloseClick: () -> Unit) {
    // Elevation animates to the standard app bar value only when scrolled and enabled together.
    // Scrolled with elevation disabled animates to 0.dp.
    val elevation = animateDpAsState(
        targetValue = if (state.isScrolled && state.elevationEnabled) AppBarDefaults.TopAppBarElevation else 0.dp,
        label = "TopAppBarElevation"
    )
    // The logo hides if either flag is set. The State itself is passed rather than its value, so
    // the animation is read later inside graphicsLayer.
    appBarLayout(
        hideLogo = state.hideLogo || state.forceHideLogo,
        testMode = state.testMode,
        theme = state.theme,
        elevation = elevation,
        allowBackNavigation = state.allowBackNavigation,
        onCloseClick = onCloseClick
    )
}

@Composable
fun appBarLayout(
    hideLogo: Boolean,
    testMode: Boolean,
    theme: Theme,
    elevation: State<Dp>,
    allowBackNavigation: Boolean,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val navController = LocalNavController.current
    // The flag starts false, so the back arrow stays hidden until the listener reports a previous
    // entry.
    val canNavigateBack = remember { mutableStateOf(false) }
    // Tracks whether there is a previous destination to go back to
    DisposableEffect(Unit) {
        // NavController calls a newly added listener with the current destination, which sets the
        // flag right after registration.
        val listener = NavController.OnDestinationChangedListener { controller, _, _ ->
            canNavigateBack.value = controller.previousBackStackEntry != null
        }
        navController.addOnDestinationChangedListener(listener)
        // Removing the listener on dispose keeps it from writing to state after the bar leaves
        // composition.
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
    val inputController = rememberInputController()
    val scope = rememberCoroutineScope()
    // TopAppBar's own elevation is 0.dp, so the shadow comes only from graphicsLayer. Reading
    // elevation there lets animation frames update the layer without recomposing the bar.
    TopAppBar(
        title = { sheetHeaderIcon(hideLogo, testMode, theme) },
        modifier = modifier.graphicsLayer { shadowElevation = elevation.value.toPx() },
        navigationIcon = if (canNavigateBack.value && allowBackNavigation) {
            { backButton(scope, inputController, dispatcher) }
        } else {
            null
        },
        actions = { closeButton(scope, inputController, onCloseClick) },
        backgroundColor = AppTheme.colors.background,
        contentColor = AppTheme.colors.content,
        elevation = 0.dp
    )
}

@Composable
fun sheetHeaderIcon(hideLogo: Boolean, testMode: Boolean, theme: Theme) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!hideLogo) {
            // The logo is picked by theme ordinal: 0 gives the default drawable, 1 the link
            // drawable, and any other ordinal throws during composition.
            val logo = when (theme.ordinal) {
                0 -> R.drawable.logo_default
                1 -> R.drawable.logo_link
                else -> throw NoWhenBranchMatchedException()
            }
            Image(
                painter = painterResource(id = logo),
                contentDescription = null,
                modifier = Modifier.size(LogoWidth, LogoHeight),
                colorFilter = if (shouldTintLogo()) {
                    // SrcIn tinting paints the logo in the accent color while keeping its own
                    // alpha shape.
                    ColorFilter.tint(AppTheme.colors.accent, BlendMode.SrcIn)
                } else {
                    null
                }
            )
        }
        if (testMode) {
            // drawBehind comes before padding, so the gray rounded rectangle with 4.dp corners
            // covers the padded area behind the text.
            Text(
                text = "Test",
                modifier = Modifier
                    .drawBehind { drawRoundRect(color = Color.Gray, cornerRadius = CornerRadius(4.dp.toPx())) }
                    .padding(horizontal = BadgeHorizontalPadding, vertical = BadgeVerticalPadding),
                color = Color.White,
                style = AppTheme.typography.badge
            )
        }
    }
}
