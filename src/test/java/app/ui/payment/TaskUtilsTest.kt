/*
 * Checks hasAppTask against Robolectric's shadow ActivityManager, and checks which ShowImageCard
 * takes clicks. hasAppTask turns true only once the app's task list holds a task whose
 * persistentId equals the activity's taskId.
 */
package app.ui.payment

import android.app.ActivityManager
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import coil.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask

@RunWith(RobolectricTestRunner::class)
class TaskUtilsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun activityHasATaskOnlyWhenOneOfTheAppsTasksIsIts() {
        val activity = compose.activity
        // The activity manager starts with no app tasks, so the check is false.
        assertFalse(activity.hasAppTask())
        val task = ShadowAppTask.newInstance()
        // The task info's persistentId is set to this activity's taskId so that the lookup finds a
        // match.
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply { persistentId = activity.taskId })
        shadowOf(activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setAppTasks(listOf(task))
        assertTrue(activity.hasAppTask())
    }

    @Test
    fun imageCardTakesClicksOnlyWhenAccented() {
        var clicks = 0
        val loader = ImageLoader(compose.activity)
        compose.setContent {
            Column {
                // The Card call passes true as its seventh argument and Visa as trailing text.
                // Bank passes false and null, and its click must not be counted.
                ShowImageCard(100f, 0, null, loader, "Card", false, true, false, "Visa", Modifier) { clicks++ }
                ShowImageCard(100f, 1, null, loader, "Bank", false, false, false, null, Modifier) { clicks++ }
            }
        }
        compose.onNodeWithText("Card").performClick()
        compose.onNodeWithText("Bank").performClick()
        assertEquals(1, clicks)
    }
}
