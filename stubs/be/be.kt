// Stands for the payment SDK's selected bank accounts ([c_2]: [e] sets the selection) and their source ([b_2]) under compiled names.
package be

class c_2 {
    @JvmField var selected: Any? = null

    fun e(accounts: Any?) {
        selected = accounts
    }
}

class b_2
