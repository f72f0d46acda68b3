/*
 * Builds the bank linking dependency graph the way the app starts it and checks what its bindings
 * produce. startFlow asks the Robolectric application for a new AppComponent. It passes launch
 * arguments, a fresh SavedStateHandle, a host config and one Configuration, and each test starts
 * its own graph. Bindings are read through get() and cast to the type the test expects, since the
 * field names do not state it.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.MainApplication;
import app.api.StripeApiClient;
import app.intent.IntentRepository;
import app.intent.PaymentViewModel;
import app.lambda.ActionLambda;
import app.linking.LinkingViewModel;
import app.navigation.Navigator;
import app.network.RequestFactory;
import config.Configuration;
import confirmation.ConfirmationFactory;
import host.HostConfig;
import parcel.LaunchArgs;
import screen.Fail;
import verification.VerificationViewModel;

@RunWith(RobolectricTestRunner.class)
public class BankLinkingGraphTest {
    /**
     * The second and third values are read back below as the key and the account.
     */
    private final Configuration configuration = new Configuration("secret_1", "pk_test_2", "acct_2");

    private AppComponent startFlow() {
        // ApplicationProvider returns the application Robolectric created, and the assignment
        // fails unless that application is a MainApplication.
        MainApplication app = ApplicationProvider.getApplicationContext();
        return app.startBankLinking(new LaunchArgs(configuration), new SavedStateHandle(), new HostConfig(), configuration);
    }

    @Test
    public void eachScreenFactoryMakesItsViewModel() {
        AppComponent graph = startFlow();
        // Asked for plain ViewModel, the factory still returns the linking screen's view model,
        // which the action call on the next line relies on.
        ViewModel linking = ((ViewModelProvider.Factory) graph.linkingFactoryBinding.get()).create(ViewModel.class);
        // Action case 8 calls next() on the linking view model, which adds a route to the
        // navigator.
        new ActionLambda(0, linking, LinkingViewModel.class, "next", "next()V", 0, 8).invoke();
        // The route count read from the graph's navigator binding shows the one route next()
        // added.
        assertEquals(1, ((Navigator) graph.navigationBinding.get()).getRoutes().getValue().size());
        // No contact in the flow's saved state: the verification screen's load fails.
        ViewModel verification = ((ViewModelProvider.Factory) graph.verificationFactoryBinding.get()).create(ViewModel.class);
        assertTrue(((VerificationViewModel) verification).getStateFlow().getValue().getPayload() instanceof Fail);
    }

    @Test
    public void servicesAreBuiltFromTheConfiguration() {
        AppComponent graph = startFlow();
        RequestFactory requests = (RequestFactory) graph.configurationPairBinding.get();
        // The key and account are exposed as functions, and invoking them yields the second and
        // third configuration values.
        assertEquals("pk_test_2", requests.key.invoke());
        assertEquals("acct_2", requests.account.invoke());
        assertEquals("financial_connections_client_api_beta=v1", ((StripeApiClient) graph.apiContractBinding.get()).apiVersion);
        ConfirmationFactory confirmation = (ConfirmationFactory) graph.repositoryConfigProvider.get();
        // The confirmation factory holds the very Configuration instance passed to
        // startBankLinking.
        assertSame(configuration, confirmation.helper);
        assertTrue(confirmation.repository instanceof IntentRepository);
        // The payment view model's logger starts disabled.
        assertFalse(((PaymentViewModel) graph.savedLoggerBinding.get()).logger.enabled);
    }
}
