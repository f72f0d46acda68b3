package host

import android.app.Activity

/** The host that registers activity callbacks, with the activity it is attached to, if any. */
class HostActivity {
    @JvmField
    val activityHolder = ActivityHolder()

    class ActivityHolder {
        // Null while no activity is attached, so readers must check it before use.
        @JvmField
        var activity: Activity? = null
    }
}
