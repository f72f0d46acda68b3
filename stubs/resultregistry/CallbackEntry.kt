// Stand-in for activity's registry entry (CallbackAndContract): a registered callback, if live,
// and how its contract reads a result.
package resultregistry

import android.content.Intent
import app.result.ResultCallback

class CallbackEntry(@JvmField var callback: ResultCallback<Any?>?, private val parser: (Int, Intent?) -> Any?) {
    fun parse(resultCode: Int, data: Intent?): Any? = parser(resultCode, data)
}
