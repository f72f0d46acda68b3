/*
 * Gets the checkout view model, shows the app name as plain text, then opens payment selection
 * using the repository from the view model's component.
 */
package app;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.checkout2.PaymentViewModel;
import app.checkout2.PaymentViewModelFactory;

/**
 * The launcher activity.
 */
public class MainActivity extends ComponentActivity {
    /** The checkout's view model; it builds the checkout graph. */
    public PaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider keeps one instance per activity across configuration changes; the
        // factory is only used when none exists yet.
        paymentViewModel = new ViewModelProvider(this, new PaymentViewModelFactory(null)).get(PaymentViewModel.class);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
        app.ui.payment.SelectionHost.showSelection(this, (app.intent.IntentRepository) paymentViewModel.component.intentRepositoryProvider.get());
    }
}
