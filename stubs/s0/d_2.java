// Stand-in for a merged Kotlin runtime helper class under its compiled name; N is
// kotlin.ResultKt.throwOnFailure.
// a is the app's selectable button (app.ui.callbacks.FieldComposables.SelectableButton).
// Compose UI's key-event helpers under their compiled name: F is the event's KeyEventType
// (1 key up, 2 key down, 0 other).
package s0;

import android.view.KeyEvent;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.callbacks.FieldComposables;

public final class d_2 {
    private d_2() {
    }

    public static void N(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int F(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static void a(Modifier modifier, String text, boolean enabled, String contentDescription, boolean selected,
            Function1 onClick, Composer composer, int changed, int defaults) {
        FieldComposables.SelectableButton(modifier, text, enabled, contentDescription, selected, onClick, composer, changed, defaults);
    }
}
