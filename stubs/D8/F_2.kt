// Stands for the payment SDK's merchant display name under its compiled name: a given name, or one taken from the host.
package D8

class F_2 private constructor(@JvmField val name: String?, @JvmField val host: nc.a_2?) {
    constructor(name: String) : this(name, null)

    constructor(host: nc.a_2) : this(host.businessName, host)
}
