/*
 * Composable body with two branches picked by classId. With 0, source is treated as Function2
 * content and passed with duration to t9.z_2.e. With any other value, source is treated as a
 * Modifier for com.bumptech.glide.d_2.g. Both branches pass S.d_2.U(1) as flags, not anything from
 * changedArg.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final long $duration;
    public final Object $source;
    public final int classId;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                // source must be a Function2 when classId is 0 and a Modifier otherwise, or the
                // cast fails when invoke runs.
                Function2 content = (Function2) this.$source;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                t9.z_2.e(content, this.$duration, composer, S.d_2.U(1));
                break;
            default:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$source;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                com.bumptech.glide.d_2.g(S.d_2.U(1), this.$duration, composer2, modifier);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameter changed is ignored; classId selects the branch.
     */
    public SwitchLambda(Object source, long duration, int changed, int classId) {
        this.classId = classId;
        this.$source = source;
        this.$duration = duration;
    }
}
