/*
 * Composes ContentLambda content, where the id chooses what is shown and the first argument
 * supplies its data, then checks the result in the node tree or in drawn pixels. State changed
 * outside composition, through mutableStateOf or a toggle click, shows up on the next lookup
 * because the rule waits for recomposition.
 */
package app.lambda

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ContentLambdaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun accountStatusShowsRetrievingUntilAccountsArriveThenTheirSelectionText() {
        // Held in snapshot state, so assigning it later recomposes the content.
        val accounts = mutableStateOf<q9.d_2?>(null)
        // Id 12 shows a retrieving message while the value is null and a selection message once it
        // is set.
        compose.setContent { ContentLambda(accounts.value, 12).invoke(Unit, currentComposer, 0) }
        compose.onNodeWithText("Retrieving accounts").assertExists()
        accounts.value = q9.d_2(q9.d_2.Selection.MULTIPLE)
        // With multiple selection the message reads Select accounts.
        compose.onNodeWithText("Select accounts").assertExists()
        compose.onNodeWithText("Retrieving accounts").assertDoesNotExist()
    }

    @Test
    fun toggleRowFlipsItsState() {
        val checked = S.a0_2(false)
        // Id 7 draws a toggleable row whose click flips the given state holder's value.
        compose.setContent { ContentLambda(checked, 7).invoke(checked.value as Boolean, currentComposer, 0) }
        compose.onNode(isToggleable()).assertIsOff().performClick()
        assertTrue(checked.value as Boolean)
        compose.onNode(isToggleable()).assertIsOn()
    }

    /**
     * The NATIVE graphics mode makes Robolectric draw real pixels, which the check at the end
     * reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun buttonIconShowsWhatTheLoaderGivesForItsUrl() {
        // A 4 by 4 solid red PNG, so finding red on screen shows the icon was loaded and drawn.
        val file = File.createTempFile("icon", ".png")
        file.outputStream().use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        lateinit var view: View
        compose.setContent {
            view = LocalView.current
            // The image loader is supplied through a composition local, so the button finds it
            // without it being passed in.
            CompositionLocalProvider(W9.l.c provides ic.u_2(LocalContext.current, 30)) {
                // Id 18 draws a button labelled Pay with an icon loaded from the file's URL.
                ContentLambda(unnamed.D_2("Pay", N9.p1(file.toURI().toString())), 18).invoke(Unit, currentComposer, 0)
            }
        }
        // The image loads asynchronously, so the view is redrawn into a bitmap and searched for
        // red until red appears or 5,000 ms pass.
        compose.waitUntil(5000) {
            val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            IntArray(view.width * view.height).also { shot.getPixels(it, 0, view.width, 0, 0, view.width, view.height) }
                .contains(android.graphics.Color.RED)
        }
    }
}
