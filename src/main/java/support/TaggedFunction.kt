/*
 * Runs a database step chosen by kind on the SQLiteDatabase passed in. Any kind other than 26
 * throws IllegalArgumentException.
 */
package support

import android.database.sqlite.SQLiteDatabase
import transport.TransportContext

/** A database step chosen by [kind]; 26 loads the transport contexts that have events waiting. */
class TaggedFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // The join keeps only contexts with at least one event. DISTINCT stops a context with
        // several events from appearing more than once.
        26 -> (arg as SQLiteDatabase).rawQuery(
            "SELECT DISTINCT c.backend_name, c.priority FROM transport_contexts c JOIN events e ON e.context_id = c._id",
            arrayOf()
        ).use { cursor ->
            val contexts = ArrayList<TransportContext>()
            // Column 0 is the backend name and column 1 the priority, in the order the SELECT
            // lists them.
            while (cursor.moveToNext()) contexts.add(TransportContext(cursor.getString(0), cursor.getInt(1)))
            contexts
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
