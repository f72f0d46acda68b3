package app.auth

import android.app.Activity

/** The activity an authentication runs from, and its status bar colour to match (null without a window). */
class ActivityHost(@JvmField val activity: Activity, @JvmField val statusBarColor: Int?)
