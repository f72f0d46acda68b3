/*
 * Exercises two uses of ScreenContentLambda. Built from a Success screen state, it adds the
 * model's title and entries to a LazyColumn and passes a clicked entry to its callback. Built from
 * a PaymentController, it turns each payment method string into an Action on the controller's
 * action queue. The second test holds back the launched coroutine so that both calls arrive before
 * the queue runner executes.
 */
package app.lambda

import actions.Action
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import billing.BillingState
import checkout.CheckoutOptions
import controller.PaymentController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.Layout
import prefs.PaymentPreferences
import screen.Success
import screen.Uninitialized

@RunWith(RobolectricTestRunner::class)
class ScreenContentLambdaTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun contentScreenListsEntriesAndHandsOnTheClickedOne() {
        val picked = mutableListOf<Any?>()
        val model = ContentModel("Banks", listOf("First", "Second"), "Second")
        val body = ScreenContentLambda(Success(model), Uninitialized, { x: Any? -> picked.add(x) }, { Unit }, 0)
        rule.setContent { LazyColumn { body.invoke(this) } }
        rule.onNodeWithText("Banks").assertExists()
        rule.onNodeWithText("First").performClick()
        assertEquals(listOf("First"), picked)
    }

    @Test
    fun paymentActionsRunInTurnOnTheControllersQueueThoughOneComesWhileTheRunnerWorks() {
        val launched = mutableListOf<Runnable>()
        // The executor only records runnables, so nothing runs until the test calls run().
        // single() fails unless the two invokes launched exactly one runner.
        val controller = PaymentController(CoroutineScope(Executor { launched += it }.asCoroutineDispatcher()))
        val billing = BillingState("Ada", "FR")
        val options = CheckoutOptions("Shop")
        val screen = ScreenContentLambda(controller, PaymentPreferences(true), billing, options, 1)
        screen.invoke("card")
        screen.invoke("bank")
        launched.single().run()
        assertEquals(listOf("card", "bank").map { Action(Layout(it, true, billing, options), true) }, controller.actionQueue.performed.value)
        // After the runner has performed both actions in order, its started flag is expected to be
        // false again.
        assertFalse(controller.actionQueue.started.get())
    }
}
