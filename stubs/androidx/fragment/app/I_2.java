// Stand-in for the fragment library's layout-inflater factory under its compiled name: the
// fragment manager it inflates for (a). The fragment library is in the build; its factory is
// package-private there.
package androidx.fragment.app;

public class I_2 {
    public final Object a;

    public I_2(Object fragmentManager) {
        this.a = fragmentManager;
    }
}
