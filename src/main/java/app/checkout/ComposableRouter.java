/*
 * Captures the arguments for one of four screens (a list panel, a confirm dialog, a connections
 * view or a payment banner) and renders it when invoked with a Composer. Each constructor fixes
 * caseIndex from 0 to 3 and fills the shared first to sixth slots in its own order. The matching
 * branch in invoke casts them back by position. Three branches derive the final int from
 * changedBits with the low bit set; the banner branch instead passes changedBits as an ordinary
 * argument and uses a constant for the final int.
 */
package app.checkout;

import app.config.Config;
import app.connections.ConnectionsState;
import app.layout.Layout;
import app.session.SessionInfo;
import app.ui.payment.Banner;
import app.ui.payment.Item;
import app.viewmodel.ListState;

public final class ComposableRouter implements kotlin.jvm.functions.Function2 {

    /**
     * Passed at a different position per case: first for the list panel, after the four strings
     * for the dialog, after the callbacks for connections, and fourth for the banner.
     */
    public final boolean flag;
    /**
     * In cases 0 to 2 this is the source of the final argument's bits; in case 3 it is a plain
     * value handed to PaymentBanner.
     */
    public final int changedBits;
    public final int caseIndex;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Typed as kotlin.Function so it can hold the ComposableLambda header of case 0 or a Function0
     * in the other cases.
     */
    public final kotlin.Function sixth;

    /**
     * List-panel form: padding, arrangement, item content, modifier and list state fill first to
     * fifth, and the header lambda fills sixth.
     */
    public ComposableRouter(
        boolean flag,
        androidx.compose.foundation.layout.PaddingValues a,
        androidx.compose.foundation.layout.Arrangement.Vertical b,
        kotlin.jvm.functions.Function3 c,
        androidx.compose.ui.Modifier d,
        ListState e,
        androidx.compose.runtime.internal.ComposableLambda f,
        int changedBits
    ) {
        this.caseIndex = 0;
        this.flag = flag;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
        this.changedBits = changedBits;
    }

    /**
     * Dialog form: title, message and the confirm and dismiss labels fill first to fourth, then
     * come flag and the confirm and dismiss callbacks.
     */
    public ComposableRouter(
        String a,
        String b,
        String c,
        String d,
        boolean flag,
        kotlin.jvm.functions.Function0 e,
        kotlin.jvm.functions.Function0 f,
        int changedBits
    ) {
        this.caseIndex = 1;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.flag = flag;
        this.fifth = e;
        this.sixth = f;
        this.changedBits = changedBits;
    }

    /**
     * Connections form: the state and five callbacks fill the six slots in order, with flag and
     * changedBits last.
     */
    public ComposableRouter(
        ConnectionsState a,
        kotlin.jvm.functions.Function0 b,
        kotlin.jvm.functions.Function0 c,
        kotlin.jvm.functions.Function1 d,
        kotlin.jvm.functions.Function1 e,
        kotlin.jvm.functions.Function0 f,
        boolean flag,
        int changedBits
    ) {
        this.caseIndex = 2;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    /**
     * Banner form: changedBits arrives in the middle of the argument list, and the trailing int is
     * neither stored nor used.
     */
    public ComposableRouter(
        SessionInfo a,
        Item b,
        Config c,
        boolean flag,
        int changedBits,
        kotlin.jvm.functions.Function0 d,
        kotlin.jvm.functions.Function1 e,
        kotlin.jvm.functions.Function0 f,
        int unused
    ) {
        this.caseIndex = 3;
        this.first = a;
        this.second = b;
        this.third = c;
        this.flag = flag;
        this.changedBits = changedBits;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int bits;

        // Each branch casts the slots before the Composer, so a slot of the wrong type throws
        // ClassCastException before anything is rendered. The getClass call on the Integer only
        // forces a type and null check; its result is discarded.
        switch (caseIndex) {
            case 0: {
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) first;
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement = (androidx.compose.foundation.layout.Arrangement.Vertical) second;
                kotlin.jvm.functions.Function3 itemContent = (kotlin.jvm.functions.Function3) third;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) fourth;
                ListState state = (ListState) fifth;
                androidx.compose.runtime.internal.ComposableLambda header = (androidx.compose.runtime.internal.ComposableLambda) sixth;

                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();

                // For example, changedBits 8 becomes 9 before S.d_2.U sees it.
                bits = changedBits | 1;
                bits = S.d_2.U(bits);

                app.panel.Panel.ItemsPanel(flag, padding, arrangement, itemContent, modifier, state, header, comp, bits);
                break;
            }
            case 1: {
                String title = (String) first;
                String message = (String) second;
                String confirmLabel = (String) third;
                String dismissLabel = (String) fourth;
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) fifth;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) sixth;

                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();

                bits = changedBits | 1;
                bits = S.d_2.U(bits);

                Layout.ConfirmDialog(title, message, confirmLabel, dismissLabel, flag, onConfirm, onDismiss, comp, bits);
                break;
            }
            case 2: {
                ConnectionsState state = (ConnectionsState) first;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) third;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) fourth;
                kotlin.jvm.functions.Function1 onDeselect = (kotlin.jvm.functions.Function1) fifth;
                kotlin.jvm.functions.Function0 onConnect = (kotlin.jvm.functions.Function0) sixth;

                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();

                bits = changedBits | 1;
                bits = S.d_2.U(bits);

                com.bumptech.glide.e_2.q(state, onBack, onCancel, onSelect, onDeselect, onConnect, flag, comp, bits);
                break;
            }
            // Reached by caseIndex 3, the only value the banner constructor sets.
            default: {
                SessionInfo session = (SessionInfo) first;
                Item item = (Item) second;
                Config config = (Config) third;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) fourth;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) fifth;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) sixth;

                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();

                // Uses the constant 9 whatever was captured; changedBits is passed separately as
                // PaymentBanner's fifth argument.
                bits = S.d_2.U(9);

                Banner.PaymentBanner(
                    session,
                    item,
                    config,
                    flag,
                    changedBits,
                    onClick,
                    onSelect,
                    onDismiss,
                    comp,
                    bits
                );
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
