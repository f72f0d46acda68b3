// Stand-in for the fragment library's layout-inflater factory under its compiled name (the
// fragment library is not in the build): the fragment manager it inflates for (a).
package androidx.fragment.app;

public class I_2 {
    public final Object a;

    public I_2(Object fragmentManager) {
        this.a = fragmentManager;
    }
}
