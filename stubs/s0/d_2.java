// Stand-in for a merged Kotlin runtime helper class under its compiled name; N is
// kotlin.ResultKt.throwOnFailure.
// Compose UI's key-event helpers under their compiled name: F is the event's KeyEventType
// (1 key up, 2 key down, 0 other).
package s0;

import android.view.KeyEvent;
import kotlin.ResultKt;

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
}
