package handlers

import android.database.Cursor
import download.DownloadCallback
import metrics.DropReason
import metrics.DroppedEvents
import metrics.LogSourceMetrics
import metrics.TimeWindow
import ml.Model
import ml.ModelTask
import persistence.EventStore
import sessions.SessionManager
import java.io.File

/**
 * A cursor reader chosen by [kind]; 8 reads the dropped-event rows (log source, reason, count) into
 * the builder's per-source metrics, with the window since the last metrics upload.
 */
class TaggedTransform(val store: Any?, val map: Any?, val builder: Any?, val kind: Int) : (Cursor) -> Any? {
    override fun invoke(cursor: Cursor): Any? {
        // Any kind but 8 throws before the cursor is read.
        if (kind != 8) throw IllegalArgumentException("kind $kind")
        val store = store as EventStore
        @Suppress("UNCHECKED_CAST")
        val bySource = map as MutableMap<Any?, Any?>
        val builder = builder as SessionManager
        // Groups rows by log source in column 0; column 1 is the reason number and column 2 the
        // count.
        while (cursor.moveToNext()) {
            @Suppress("UNCHECKED_CAST")
            val dropped = bySource.getOrPut(cursor.getString(0)) { ArrayList<DroppedEvents>() } as MutableList<DroppedEvents>
            // An unknown reason number maps to REASON_UNKNOWN instead of failing.
            dropped.add(DroppedEvents(DropReason.of(cursor.getInt(1)), cursor.getLong(2)))
        }
        for ((source, dropped) in bySource) {
            @Suppress("UNCHECKED_CAST")
            builder.logSourceMetrics.add(LogSourceMetrics(source as String, dropped as List<DroppedEvents>))
        }
        // With no state row the window starts at 0.
        val lastUpload = EventStore.tryWithCursor(
            store.getDb().rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", arrayOf())
        ) { if (it.moveToFirst()) it.getLong(0) else 0L }
        builder.window = TimeWindow(lastUpload, store.clock.getTime())
        builder.appNamespace = store.packageName
        return builder.build()
    }
}

/** A download callback chosen by [kind]; 21 gives the task its model and its rule file. */
class TaggedCallback(val kind: Int, val task: Any?, val value: Any?) : DownloadCallback {
    override fun onComplete(file: File) {
        if (kind != 21) throw IllegalArgumentException("kind $kind")
        val task = task as ModelTask
        task.model = value as Model
        task.ruleFile = file
        // Runs only after the model and rule file are set, so the listener sees both; a null
        // listener is skipped.
        task.onReady?.run()
    }
}
