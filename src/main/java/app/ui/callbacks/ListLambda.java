/*
 * Replays a call to FieldComposables.ItemList with the stored items and selected flag against the
 * Composer given to invoke. classId is stored and switched on, and both branches make the same
 * call with the same values.
 */
package app.ui.callbacks;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final int classId;
    public final List $items;
    public final boolean $selected;

    /**
     * Parameter changed is ignored.
     */
    public ListLambda(List items, boolean selected, int changed, int classId) {
        this.classId = classId;
        this.$items = items;
        this.$selected = selected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.classId) {
            case 0:
                // The flags passed are S.d_2.U(1), not anything read from changedArg.
                FieldComposables.ItemList(this.$items, this.$selected, composer, S.d_2.U(1));
                break;
            default:
                FieldComposables.ItemList(this.$items, this.$selected, composer, S.d_2.U(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
