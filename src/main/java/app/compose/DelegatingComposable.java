/*
 * Replays one of two composable calls, chosen by kind, with the captured long value and two
 * untyped slots cast to the types that call expects. Kind 0 renders styled text through
 * TextFields.styledContent, and any other kind hands a Function0 and a Modifier to an external
 * content call. The index and flags fields swap roles between the two paths, so callers must fill
 * them with the meaning their kind expects.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import textfield.TextFields;
import androidx.compose.ui.Modifier;

public final class DelegatingComposable implements Function2 {
    /**
     * 0 selects the text path; every other value selects the content path.
     */
    public final int kind;
    public final long value;
    public final Object first;
    public final Object second;
    public final int index;
    public final int flags;

    public DelegatingComposable(long value, Object first, Object second, int index, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return composeText((Composer) composer);
            default:
                composeContent((Composer) composer);
                return Unit.INSTANCE;
        }
    }

    private Unit composeText(Composer composer) {
        // Here index, with bit 0 set, becomes the changed mask, and flags is passed as the
        // trailing argument.
        int changedMask = ComposeHelpers.updateChangedFlags(this.index | 1);

        TextFields.styledContent(
            this.value,
            (TextStyle) this.first,
            (Function2) this.second,
            composer,
            changedMask, this.flags);
        return Unit.INSTANCE;
    }

    private void composeContent(Composer composer) {
        // The roles are reversed here: flags feeds the mask and index goes through as a plain int.
        int changedMask = ComposeHelpers.updateChangedFlags(this.flags | 1);

        android.support.v4.media.session.a_2.c(
            this.value,
            (Function0) this.first,
            (Modifier) this.second,
            this.index,
            composer,
            changedMask);
    }
}
