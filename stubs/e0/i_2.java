// Stands for Compose UI's Modifier companion (the empty modifier) under its compiled name.
package e0;

import androidx.compose.ui.Modifier;

public final class i_2 {
    public static final Modifier a = Modifier.Companion;

    private i_2() {
    }
}
