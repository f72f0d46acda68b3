package app;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

/**
 * The launcher activity.
 */
public class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
        app.ui.payment.SelectionHost.showSelection(this);
    }
}
