// Stand-in for Compose runtime helpers under their compiled name; each hands on to the runtime.
package S;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class d_2 {
    private d_2() {
    }

    /** The changed flags a restarted composable passes on (updateChangedFlags). */
    public static int U(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
