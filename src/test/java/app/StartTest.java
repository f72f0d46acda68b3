/*
 * Robolectric tests that start the application and its launcher activity, then check the shared
 * dependency component, the id-keyed providers, pause tracking, closing the sheet from its top
 * bar, and confirming a payment method. Tests that launch MainActivity drive it through an
 * ActivityController and idle the main looper so posted work runs before assertions. Two of those
 * tests tear the activity down at the end. ActivityTracker.INSTANCE holds its callback across
 * tests, so the test that sets the callback clears it again.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;

import app.di.ComponentFactory;
import app.di.ProviderIds;
import app.di.SwitchProvider;
import app.lifecycle2.ActivityTracker;
import app.payments.SupportedPaymentTypes;
import core.CoreComponent;
import java.util.Locale;
import java.util.Set;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import scheduling.IoScheduler;
import server.PaymentServer;
import sheet.SheetState;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The empty rule sets no content of its own; it only finds the Compose hierarchy of whichever
     * activity a test launches, which the continue test queries by text.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void applicationHoldsOneComponentPerProcess() {
        // ApplicationProvider returns the Application Robolectric built for the test, cast to
        // MainApplication so its component can be compared with the one ComponentFactory hands
        // out.
        MainApplication app = ApplicationProvider.getApplicationContext();
        CoreComponent component = app.component;
        assertSame(component, ComponentFactory.instance.getComponent((Application) app));
        // sheetStateBinding yields a SheetState, and the second get() yields the very same object,
        // so the binding hands out one shared instance.
        Object sheet = component.sheetStateBinding.get();
        assertTrue(sheet instanceof SheetState);
        assertSame(sheet, component.sheetStateBinding.get());
        assertTrue(component.moduleBinding.get() instanceof MainApplication);
    }

    @Test
    public void switchProviderServesEachId() {
        // Each ProviderIds entry answers get() with its own kind of value: the config version, a
        // fixed FALSE, the current default locale, or the shared IoScheduler.INSTANCE for both
        // scheduler ids.
        api.ApiVersion version = (api.ApiVersion) ProviderIds.CONFIG.get();
        assertEquals(Set.of("financial_connections_client_api_beta=v1"), version.betaCodes);
        assertEquals(Boolean.FALSE, ProviderIds.FALSE_PROVIDER.get());
        assertEquals(Locale.getDefault(), ProviderIds.LOCALE_PROVIDER.get());
        assertSame(IoScheduler.INSTANCE, ProviderIds.CONTRACT_PROVIDER.get());
        assertSame(IoScheduler.INSTANCE, ProviderIds.BINDING_PROVIDER.get());
        // Unlike the scheduler ids, a provider with id 9 returns a new object on every get().
        SwitchProvider other = new SwitchProvider(9);
        assertNotSame(other.get(), other.get());
    }

    @Test
    public void trackerReportsAllPausedWhenLauncherPauses() {
        // A one-element array gives the lambda a counter it can change, since Java lambdas capture
        // only effectively final locals.
        int[] calls = {0};
        ActivityTracker.INSTANCE.setOnAllPaused(() -> { calls[0]++; return kotlin.Unit.INSTANCE; });
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        // After setup() the launcher is resumed, its first content child reads "Payments", and the
        // callback has not fired yet.
        assertEquals("Payments", firstText(launcher.get()).getText().toString());
        assertEquals(0, calls[0]);
        // Pausing the only resumed activity makes the tracker report exactly once.
        launcher.pause();
        assertEquals(1, calls[0]);
        // Clears the shared callback so later tests do not count into this array.
        ActivityTracker.INSTANCE.setOnAllPaused(null);
    }

    @Test
    public void sheetTopBarCloseEndsTheLauncher() {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = launcher.get();
        // Running queued main-thread work first makes the sheet part of the content tree before it
        // is walked.
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The sheet is the first child of the content view's second child, and it exposes the
        // semantics owner searched below.
        ViewRootForTest sheet = (ViewRootForTest) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        // The close button: the one clickable without text on the right half of the sheet.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(sheet.getSemanticsOwner(), true, true)) {
            // Nodes without a click action give null here and are skipped.
            AccessibilityAction<?> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (click != null && !node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                    && node.getBoundsInRoot().getLeft() > content.getWidth() / 2f) {
                ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
            }
        }
        // The click only posts work; idling runs it, after which the activity reports it is
        // finishing.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        launcher.pause().stop().destroy();
    }

    @Test
    public void continueConfirmsTheChosenMethodThroughLoadingToDone() {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        // Choosing the card option first means Continue confirms that method.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "card", false, false, false));
        // The server answers only once the test lets go of it.
        synchronized (PaymentServer.INSTANCE) {
            // Inside the block the loading indicator must already show, since no server reply can
            // have arrived to end it.
            ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Continue", false, false, false));
            compose.onNode(FiltersKt.hasProgressBarRangeInfo(ProgressBarRangeInfo.Companion.getIndeterminate()), false).assertExists(null);
        }
        // Once the monitor is released, this waits up to 5000 ms for the Continue button to
        // disappear, which marks the done state.
        compose.waitUntilDoesNotExist(FiltersKt.hasText("Continue", false, false), 5000);
        launcher.pause().stop().destroy();
    }

    @Test
    public void supportedPaymentTypesHoldTwoNames() {
        // The set must hold exactly these two names, no more.
        assertEquals(Set.of("card", "bank_account"), SupportedPaymentTypes.supportedTypes);
    }

    /**
     * Returns the content view's first child, cast to TextView; a different first child would
     * throw ClassCastException.
     */
    private static TextView firstText(MainActivity activity) {
        return (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
