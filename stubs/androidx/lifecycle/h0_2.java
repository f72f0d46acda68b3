// lifecycle-runtime's ViewTreeLifecycleOwner under its compiled name: f finds a view's owner.
package androidx.lifecycle;

import android.view.View;

public final class h0_2 {
    private h0_2() {
    }

    public static LifecycleOwner f(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
