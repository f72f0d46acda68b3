// Navigation-compose's destinations under compiled names: m a dialog's or plain composable
// destination (x its content for a back-stack entry), h_2 an animated destination (w its content
// in the animated scope).
package Y1

import androidx.compose.runtime.Composer

class m(@JvmField val x: Function3<Any?, Any?, Any?, Any?>)

class h_2(@JvmField val w: Content) {
    fun interface Content {
        fun d(scope: Any?, entry: Any?, composer: Composer, changed: Int)
    }
}
