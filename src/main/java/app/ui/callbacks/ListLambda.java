package app.ui.callbacks;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both classId branches currently render the same list.
 */
public final class ListLambda implements Function2 {
    public final int classId;
    public final List $items;
    public final boolean $selected;

    /**
     * Parameter i is ignored.
     */
    public ListLambda(List list, boolean z, int i, int i2) {
        this.classId = i2;
        this.$items = list;
        this.$selected = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (classId) {
            case 0:
                FieldComposables.ItemList(this.$items, this.$selected, composer, S.d_2.U(1));
                break;
            default:
                FieldComposables.ItemList(this.$items, this.$selected, composer, S.d_2.U(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
