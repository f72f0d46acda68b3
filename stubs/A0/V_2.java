// Compose UI's drag-and-drop starter (API 24 and up) under its compiled name: a starts a drag of
// the transfer data's clip, local state and flags from the view.
package A0;

import android.view.View;
import androidx.compose.ui.draganddrop.DragAndDropTransferData;

public final class V_2 {
    public static final V_2 a = new V_2();

    private V_2() {
    }

    public boolean a(View view, DragAndDropTransferData data, View.DragShadowBuilder builder) {
        return view.startDragAndDrop(data.getClipData(), builder, data.getLocalState(), data.getFlags());
    }
}
