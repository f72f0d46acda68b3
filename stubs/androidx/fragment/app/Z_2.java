// Stand-in for the fragment library's FragmentStateManager under its compiled name: its fragment
// (c, whose view is V) and the step that moves the fragment to its expected state (k). The
// library's own class (in the build) is package-private.
package androidx.fragment.app;

import android.view.View;

public abstract class Z_2 {
    public final Fragment c;

    protected Z_2(Fragment fragment) {
        this.c = fragment;
    }

    public abstract void k();

    /** The fragment a state manager drives; V is its view once created. */
    public static class Fragment {
        public View V;
    }
}
