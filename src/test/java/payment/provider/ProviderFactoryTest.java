/*
 * Tests ProviderFactory, whose integer argument selects what get() produces from a value passed
 * through sc.e_2.a. Index 27 (and 3) yields the y_2 configuration read from the preferences that
 * x_2 exposes, index 18 returns the handler it was given, and index 26 chooses between P8.e_2.a
 * and P8.e_2.b from a Boolean. Because the configuration is cached, forgetConfiguration resets it
 * through y_2.setC(null) after every test, so one test's cache does not reach the next.
 */
package payment.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import D8.x_2;
import D8.y_2;
import app.MainActivity;
import app.analytics.AnalyticsRepository;
import app.checkout2.AppComponent;

@RunWith(RobolectricTestRunner.class)
public class ProviderFactoryTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void forgetConfiguration() {
        y_2.setC(null);
    }

    @Test
    public void configurationLoadsFromPreferencesOnceAndServesTheAppInfoKey() {
        // commit() writes synchronously, so both keys are stored before the activity is set up and
        // reads them.
        new x_2(context).a.edit().putString("key_publishable_key", "pk_test_1").putString("key_account_id", "acct_1").commit();
        AppComponent component = Robolectric.buildActivity(MainActivity.class).setup().get().paymentViewModel.component;

        AnalyticsRepository analytics = (AnalyticsRepository) component.paymentService.get();
        assertEquals("pk_test_1", analytics.appInfo.publishableKey.invoke());

        // The preferences are wiped before the factory runs. An equal result therefore comes from
        // the configuration cached during activity setup, and the assertSame shows that index 27
        // and index 3 return one instance.
        new x_2(context).a.edit().clear().commit();
        y_2 cached = (y_2) new ProviderFactory(sc.e_2.a(context), 27).get();
        assertEquals(new y_2("pk_test_1", "acct_1"), cached);
        assertSame(cached, new ProviderFactory(sc.e_2.a(context), 3).get());
    }

    @Test
    public void configurationWithoutKeyIsRefused() {
        // Only the account id is stored, so without a publishable key the factory throws
        // IllegalStateException instead of building a configuration.
        new x_2(context).a.edit().putString("key_account_id", "acct_1").commit();
        try {
            new ProviderFactory(sc.e_2.a(context), 3).get();
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().startsWith("PaymentConfiguration was not initialized"));
        }
    }

    @Test
    public void missingWeChatHandlerFallsBackToTheUnsupportedHandler() {
        // This handler ignores its action and returns Unit; index 18 must hand back this very
        // object.
        Za.j_2 fallback = new Za.j_2(action -> kotlin.Unit.INSTANCE);
        assertSame(fallback, new ProviderFactory(sc.e_2.a(fallback), 18).get());
    }

    @Test
    public void flagPicksTheChoice() {
        // TRUE maps to P8.e_2.a and FALSE maps to P8.e_2.b, each as the same instance.
        assertSame(P8.e_2.a, new ProviderFactory(sc.e_2.a(Boolean.TRUE), 26).get());
        assertSame(P8.e_2.b, new ProviderFactory(sc.e_2.a(Boolean.FALSE), 26).get());
    }
}
