// Stands for the payment SDK's embedded manage screen's state ([v_2]: whether it is busy, [b]), its done action ([q_2.b]) and a
// screen value ([t_2.a]), under compiled names.
package Ra

class v_2(private val busy: Boolean) {
    fun b(): Boolean = busy
}

sealed class q_2 {
    object b : q_2()
}

class t_2(@JvmField val a: Any?)
