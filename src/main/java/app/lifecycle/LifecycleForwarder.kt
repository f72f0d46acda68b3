/*
 * Relays activity lifecycle events in one of two modes, chosen by which constructor built the
 * forwarder. In kind 0, an AtomicBoolean shared with a SessionManager gates onActivityAvailable.
 * The first create, start or resume that finds the flag true fires the call and clears the flag.
 * In kind 1, a shared Ref.ObjectRef holds an activity until a destroy event. Paused, stopped and
 * save-state events do nothing in either kind.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import host.HostActivity
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import session.SessionManager

// Kind 0 notifies the session manager once on the first activity event;
// kind 1 keeps the current activity in a holder and unregisters itself on destroy.
class LifecycleForwarder private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val state: Serializable,
) : Application.ActivityLifecycleCallbacks {
    private fun onAttachActivity(activity: Activity) {
    }

    private fun onDetachActivity(activity: Activity) {
    }

    private fun onActivityState(activity: Activity, bundle: Bundle) {
    }

    private fun onReleaseActivity(activity: Activity) {
    }

    /**
     * The flag must start true for a notification to happen; while it stays false, events from
     * this forwarder leave the session manager alone.
     */
    constructor(
        owner: SessionManager,
        state: AtomicBoolean,
    ) : this(0, owner, state)

    constructor(
        state: Ref.ObjectRef<*>,
        owner: HostActivity,
    ) : this(1, owner, state)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (kind) {
            0 -> {
                val flag = state as AtomicBoolean
                // compareAndSet lets only one event see true, so a create followed by start and
                // resume notifies once, even when events arrive on different threads.
                if (flag.compareAndSet(true, false)) {
                    val host = owner as SessionManager
                    host.onActivityAvailable()
                }
            }

            else -> {
                // Every created activity overwrites the holder, so it keeps the most recently
                // created one.
                val holder = state as Ref.ObjectRef<Activity?>
                holder.element = activity
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0 -> {
                val flag = state as AtomicBoolean
                if (flag.compareAndSet(true, false)) {
                    val host = owner as SessionManager
                    host.onActivityAvailable()
                }
            }

            else -> {
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            0 -> {
                val flag = state as AtomicBoolean
                if (flag.compareAndSet(true, false)) {
                    val host = owner as SessionManager
                    host.onActivityAvailable()
                }
            }

            else -> {
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            0 -> {
            }

            else -> {
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            0 -> {
            }

            else -> {
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when (kind) {
            0 -> {
            }

            else -> {
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> {
            }

            else -> {
                val holder = state as Ref.ObjectRef<Activity?>
                // The holder is cleared when any activity is destroyed, not only the one it holds.
                holder.element = null
                val host = owner as HostActivity
                val ref = host.activityHolder.activity
                // Unregistering goes through the host's own activity; when that is null, this
                // forwarder stays registered and keeps receiving events.
                ref?.application?.unregisterActivityLifecycleCallbacks(this)
            }
        }
    }
}
