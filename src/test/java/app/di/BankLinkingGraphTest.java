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
import app.network.RequestFactory;
import config.Configuration;
import confirmation.ConfirmationFactory;
import host.HostConfig;
import inject.InstanceBinding;
import parcel.LaunchArgs;

@RunWith(RobolectricTestRunner.class)
public class BankLinkingGraphTest {
    private final Configuration configuration = new Configuration("secret_1", "pk_test_2", "acct_2");

    private AppComponent startFlow() {
        MainApplication app = ApplicationProvider.getApplicationContext();
        return app.startBankLinking(new LaunchArgs(configuration), new SavedStateHandle(), new HostConfig(), configuration);
    }

    @Test
    public void eachScreenFactoryMakesItsViewModel() {
        AppComponent graph = startFlow();
        InstanceBinding[] factories = {
            graph.entryFactoryBinding, graph.selectionFactoryBinding, graph.requestBinding, graph.pageFactoryBinding,
            graph.statusFactoryBinding, graph.summaryFactoryBinding, graph.reviewFactoryBinding,
            graph.linkingFactoryBinding, graph.noticeFactoryBinding, graph.detailFactoryBinding,
            graph.overviewFactoryBinding, graph.resultFactoryBinding, graph.uiFactoryBinding, graph.promptFactoryBinding,
            graph.confirmationFactoryBinding, graph.verificationFactoryBinding, graph.screenFactoryBinding,
            graph.graphFactoryBinding, graph.resetFactoryBinding,
        };
        for (InstanceBinding binding : factories) {
            ViewModel viewModel = ((ViewModelProvider.Factory) binding.get()).create(ViewModel.class);
            assertTrue(viewModel.getClass().getSimpleName().endsWith("ViewModel"));
        }
    }

    @Test
    public void servicesAreBuiltFromTheConfiguration() {
        AppComponent graph = startFlow();
        RequestFactory requests = (RequestFactory) graph.configurationPairBinding.get();
        assertEquals("pk_test_2", requests.key.invoke());
        assertEquals("acct_2", requests.account.invoke());
        assertEquals("financial_connections_client_api_beta=v1", ((StripeApiClient) graph.apiContractBinding.get()).apiVersion);
        ConfirmationFactory confirmation = (ConfirmationFactory) graph.repositoryConfigProvider.get();
        assertSame(configuration, confirmation.helper);
        assertTrue(confirmation.repository instanceof IntentRepository);
        assertFalse(((PaymentViewModel) graph.savedLoggerBinding.get()).logger.enabled);
    }
}
