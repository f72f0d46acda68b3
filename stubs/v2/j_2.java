// Stand-in for androidx.window's sidecar backend (SidecarCompat) under its compiled name; the
// device's window sidecar can't run here. c registers an activity's window once it has a token.
package v2;

import android.app.Activity;
import android.os.IBinder;

public interface j_2 {
    void c(IBinder windowToken, Activity activity);
}
