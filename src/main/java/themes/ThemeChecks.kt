package themes

import screen.Fail
import state.Theme

/** Whether a request ended in failure; such a result is not kept in a state that stores results. */
val Theme.isCrypto: Boolean get() = this is Fail<*>
