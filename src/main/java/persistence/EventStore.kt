/*
 * Keeps analytics events and per-source counts of dropped events in a local SQLite database whose
 * four tables are made when the file is first created. Every call goes through getDb, which opens
 * the writable database on first use. inTransaction commits its block only if the block returns
 * without throwing. recordDroppedEvent runs its lookup and its write in one such transaction, so
 * the check and the update or insert that follows it stay together.
 */
package persistence

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import metrics.DropReason

/** The store of analytics events waiting to be uploaded, with the counts of those dropped. */
class EventStore(context: Context, val clock: Clock, val config: Config) {
    /** The time of the store, in milliseconds. */
    fun interface Clock {
        fun getTime(): Long
    }

    /** How long events may wait before they are cleaned up, in milliseconds. */
    class Config(val eventCleanUpAge: Long)

    val packageName: String = context.packageName

    private val helper = object : SQLiteOpenHelper(context, "event_store.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER NOT NULL, payload BLOB)")
            db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY(log_source, reason))")
            db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)")
            // Seeds the row of the last metrics upload with the clock's time at creation.
            db.execSQL("INSERT INTO global_log_event_state VALUES (?)", arrayOf<Any>(clock.getTime()))
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    fun getDb(): SQLiteDatabase = helper.writableDatabase

    /**
     * Returns the block's result; the transaction is marked successful only after the block
     * returns.
     */
    fun <T> inTransaction(work: (SQLiteDatabase) -> T): T {
        val db = getDb()
        db.beginTransaction()
        try {
            val result = work(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            // In finally, so a throwing block ends the transaction unmarked and its writes are
            // rolled back.
            db.endTransaction()
        }
    }

    /** Adds [count] to the events of [logSource] dropped for [reason]. */
    fun recordDroppedEvent(count: Int, reason: DropReason, logSource: String?) {
        // A null source is stored as the empty string, because log_source is NOT NULL and part of
        // the primary key.
        val source = logSource ?: ""
        inTransaction { db ->
            val args = arrayOf(source, reason.number.toString())
            // Any row for this source and reason means a count already exists; the cursor is
            // closed after the check.
            val exists = tryWithCursor(db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args)) { it.count > 0 }
            if (exists) {
                // Adds to the stored count, so a stored 5 with count 3 becomes 8.
                db.execSQL(
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    arrayOf<Any>(count, source, reason.number)
                )
            } else {
                db.insert("log_event_dropped", null, ContentValues().apply {
                    put("log_source", source)
                    put("reason", reason.number)
                    put("events_dropped_count", count)
                })
            }
        }
    }

    companion object {
        /** Runs [read] on the cursor and closes it. */
        fun <T> tryWithCursor(cursor: Cursor, read: (Cursor) -> T): T = cursor.use(read)
    }
}
