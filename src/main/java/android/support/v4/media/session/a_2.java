package android.support.v4.media.session;

import androidx.fragment.app.Fragment;

import reactbridge.ModuleContext;

/**
 * The base of the actions a saved-payment-methods screen sends. The same
 * class holds a bridge helper: W removes a finished bridge fragment from its activity; and
 * c, a field's tinted icon action; h draws a pane's done button.
 */
public abstract class a_2 {
    public static void W(Fragment fragment, ModuleContext context) {
        // requireFragmentManager throws when the fragment has no manager, so only an added
        // fragment is removed.
        if (fragment.isAdded()) {
            // commitAllowingStateLoss lets this run after the activity has saved its state, though
            // the removal may then be lost on restore.
            fragment.requireFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /** The details screen, with its confirm and close buttons (a lowered composable call). */
    public static void b(app.ui.details.DetailsState state, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onClose,
            androidx.compose.runtime.Composer composer, int changed) {
        // Passes the composer and the change flags straight through to the composable.
        app.ui.details.DetailsViews.DetailsContent(state, onConfirm, onClose, composer, changed);
    }

    /** A field's icon action: the drawable icon in the tint colour; a click runs onClick. */
    public static void c(long tint, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int icon,
            androidx.compose.runtime.Composer composer, int changed) {
        // Java sees the Compose Color value class as a long, so tint arrives packed.
        IconActions.iconAction(tint, onClick, modifier, icon, composer, changed);
    }

    /** A pane's done button. */
    public static void h(kotlin.jvm.functions.Function0<?> onDone, androidx.compose.runtime.Composer composer, int changed) {
        // Only the composer is passed on; the change flags are not.
        app.lambda.DoneButton.show(onDone, composer);
    }
}
