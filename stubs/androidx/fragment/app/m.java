// Stand-in for the fragment library's SpecialEffectsController under its compiled name (the
// library, in the build, keeps it internal): i gives the controller of a container, h completes its
// pending operations; this stand-in queues none.
package androidx.fragment.app;

import android.view.ViewGroup;

public class m {
    public final ViewGroup container;

    protected m(ViewGroup container) {
        this.container = container;
    }

    public static m i(ViewGroup container, Object fragmentManager) {
        return new m(container);
    }

    public void h() {
    }
}
