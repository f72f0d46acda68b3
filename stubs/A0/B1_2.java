// Compose UI's window-recomposer helpers under their compiled name: b reads the composition
// context a view tree carries.
package A0;

import android.view.View;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;

public final class B1_2 {
    private B1_2() {
    }

    public static CompositionContext b(View view) {
        return WindowRecomposer_androidKt.getCompositionContext(view);
    }
}
