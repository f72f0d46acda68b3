// The verification screen's state: c the error to show, or null.
package ta

import Y8.b_2

/**
 * A null c means there is no error to show.
 */
class m(@JvmField val c: b_2?)
