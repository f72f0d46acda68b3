package android.support.v4.media.session;

import androidx.fragment.app.Fragment;

import reactbridge.ModuleContext;

/**
 * The base of the actions a saved-payment-methods screen sends (compiled name kept). The same
 * compiled name holds a bridge helper: W removes a finished bridge fragment from its activity; and h
 * draws a pane's done button.
 */
public abstract class a_2 {
    public static void W(Fragment fragment, ModuleContext context) {
        if (fragment.isAdded()) {
            fragment.requireFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public static void h(kotlin.jvm.functions.Function0<?> onDone, androidx.compose.runtime.Composer composer, int changed) {
        app.lambda.DoneButton.show(onDone, composer);
    }
}
