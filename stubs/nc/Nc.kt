// Stands for the payment SDK's bank-linking manifest (the host's account details) and an institution entry (prefix [a], value [b]),
// under their compiled names.
package nc

class a_2(@JvmField val businessName: String?)

class d_2(@JvmField val a: String, @JvmField val b: Any?)
