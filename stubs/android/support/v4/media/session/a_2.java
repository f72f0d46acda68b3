// Stand-in for an obfuscated helper bag of the React Native payment bridge: W removes a finished
// bridge fragment from its activity.
package android.support.v4.media.session;

import androidx.fragment.app.Fragment;

import reactbridge.ModuleContext;

public final class a_2 {
    private a_2() {
    }

    public static void W(Fragment fragment, ModuleContext context) {
        if (fragment.isAdded()) {
            fragment.requireFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
