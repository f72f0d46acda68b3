// Compose UI's ComposeUiNode under its compiled name: t is its companion.
package z0;

import androidx.compose.ui.node.ComposeUiNode;

public final class k_2 {
    public static final ComposeUiNode.Companion t = ComposeUiNode.Companion;

    private k_2() {
    }
}
