// Stand-in for androidx.core's AccessibilityViewCommand in its one-argument form: an accessibility
// action performed on a view; the two-argument call of the real interface hands on to it.
package accessibility;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewCommand extends AccessibilityViewCommand {
    boolean perform(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return perform(view);
    }
}
