// Stands for the payment SDK's merchant pieces under compiled names: the given merchant name ([i_2.e]) and the display name ([o_2]).
package ab

class i_2(@JvmField val e: String?)

class o_2 private constructor(@JvmField val name: String?, @JvmField val host: nc.a_2?) {
    constructor(name: String) : this(name, null)

    constructor(host: nc.a_2) : this(host.businessName, host)
}
