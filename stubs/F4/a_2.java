// Navigation-compose composables under their compiled name, with the composer passed in: O is
// PopulateVisibleList (handing on to app.compose.PopulateVisibleList).
package F4;

import androidx.compose.runtime.Composer;
import app.compose.LambdaHostsKt;
import java.util.Collection;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static void O(List visible, Collection transitionsInProgress, Composer composer, int changed) {
        LambdaHostsKt.PopulateVisibleList(visible, transitionsInProgress, composer, changed & 0x7e);
    }
}
