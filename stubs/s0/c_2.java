// Compose UI's KeyEvent under its compiled name: the Android key event it wraps (a).
package s0;

import android.view.KeyEvent;

public final class c_2 {
    public final KeyEvent a;

    public c_2(KeyEvent event) {
        this.a = event;
    }
}
