/*
 * Renders the legal notice, legal details and form sheet contents in a Column and checks what they
 * show and how clicks are reported. Link text built from HTML anchors is clickable and hands its
 * href to the click callback. The notice also shows an icon, a bold body heading, bullets and
 * extra bullet specs. Legal details show no icon and end with their links. The form shows an error
 * and disables input while submitting. The two sheet tests run in native graphics mode.
 */
package app.legal

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertAll
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.bullets.BulletSpec
import app.form.FormState
import app.model.Bullet
import app.model.Bullets
import app.model.Image
import app.model.LegalDetailsNotice
import app.model.NoticeBody
import app.model.NoticeContent
import app.resources.textResourceOf
import app.text.parseHtml
import app.text.rememberStyledText
import app.ui.StyledText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class LegalSheetsTest {

    @get:Rule
    val rule = createComposeRule()

    /**
     * A single HTML anchor reused as footer and link, so a click on Terms should report its href.
     */
    private val terms = "<a href=\"https://example.test/terms\">Terms</a>"

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun noticeShowsIconTitleBodyBulletsFooterAndItems() {
        val clicked = mutableListOf<String>()
        val notice = NoticeContent(
            icon = Image("https://example.test/icon.png"),
            title = "Notice",
            body = NoticeBody("<b>How it works</b>", Bullets(listOf(Bullet(null, "Secure", "Your data is encrypted")))),
            footer = terms,
        )
        rule.setContent {
            Column {
                // Arguments are the notice, its styled title, the click callback, its styled
                // footer, and one extra BulletSpec whose other fields are null.
                NoticeSheetContent(
                    notice,
                    rememberStyledText(notice.title),
                    { clicked += it },
                    rememberStyledText(notice.footer!!),
                    listOf(BulletSpec(StyledText(parseHtml("Extra")), null, null)),
                )
            }
        }
        rule.onNodeWithContentDescription("Icon").assertExists()
        for (text in listOf("Notice", "How it works", "Secure", "Your data is encrypted", "Extra")) {
            rule.onNodeWithText(text).assertExists()
        }
        rule.onNodeWithText("Terms").performClick()
        assertEquals(listOf("https://example.test/terms"), clicked)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun legalDetailsHaveNoBodyAndEndWithLinks() {
        val clicked = mutableListOf<String>()
        // With both null fields, the sheet has only its title and one link to show.
        val notice = LegalDetailsNotice(null, "Legal", null, listOf(terms))
        rule.setContent {
            Column {
                // Each entry of notice.links becomes its own styled text inside the composition.
                LegalDetailsSheetContent(notice, rememberStyledText(notice.title), { clicked += it }, null,
                    notice.links.map { rememberStyledText(it) })
            }
        }
        rule.onNodeWithContentDescription("legal details icon").assertDoesNotExist()
        rule.onNodeWithText("Legal").assertExists()
        rule.onNodeWithText("Terms").performClick()
        assertEquals(listOf("https://example.test/terms"), clicked)
    }

    @Test
    fun formShowsErrorAndLocksWhileSubmitting() {
        var submits = 0
        // Held in snapshot state, so assigning a new FormState recomposes FormContent without
        // calling setContent again.
        var state by mutableStateOf(FormState(null, textResourceOf("Continue"), false))
        rule.setContent {
            Column { FormContent(LocalContext.current, state, { submits++ }, "4242", {}) }
        }
        // The heading comes from FormContent itself, not from the state.
        rule.onNodeWithText("Enter your details").assertExists()
        // While not submitting, the button is enabled, so this click reaches the submit callback
        // exactly once.
        rule.onNodeWithText("Continue").performClick()
        assertEquals(1, submits)
        rule.onNodeWithText("Wrong code").assertDoesNotExist()
        // Now with an error and the submitting flag set; the error text appears after
        // recomposition.
        state = FormState(textResourceOf("Wrong code"), textResourceOf("Continue"), true)
        rule.onNodeWithText("Wrong code").assertExists()
        // The field and the button both take no input while submitting.
        rule.onAllNodes(hasClickAction()).assertCountEquals(2).assertAll(isNotEnabled())
    }
}
