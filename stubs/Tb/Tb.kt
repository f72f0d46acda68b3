// Stands for the payment SDK's bank-linking and address pieces under compiled names: fields ids held for their entries ([E_2.e],
// [G1_2.d], [P1_2.b]), an institution list ([G_2.b]), the address collection mode ([O.p]) and the
// result activity's intent handler ([d0_2.b] on [b0_2]).
package Tb

import android.content.Intent

class E_2(@JvmField val e: Any?)

class G1_2(@JvmField val d: Any?)

class P1_2(@JvmField val b: Any?)

class G_2(@JvmField val b: List<Any?>)

class O(@JvmField val p: Mode) {
    enum class Mode { Automatic, Never, Full }
}

class b0_2 {
    @JvmField var intent: Intent? = null
}

object d0_2 {
    @JvmStatic
    fun b(host: b0_2, intent: Intent) {
        host.intent = intent
    }
}
