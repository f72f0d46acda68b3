// Stand-in for the fragment library's back-stack record under its compiled name, handing on to the
// library's transaction of a fragment manager: i removes a fragment, f commits (allowing state loss
// when asked).
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    public FragmentTransaction i(Fragment fragment) {
        return transaction.remove(fragment);
    }

    public int f(boolean allowStateLoss, boolean now) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
