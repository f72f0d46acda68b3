package Ab

import androidx.compose.ui.focus.FocusRequester

/**
 * Completion handlers of the program, merged into one class as compiled (kind picks one): 28 asks
 * for focus on [target] (a focus requester) once the job it watches has ended, when the requester's
 * field is in place.
 */
class s_2(val target: Any?, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (target as FocusRequester).requestFocus()
    }
}
