// A bank-linking pane's state: a the pane's message.
package G9

class f_2(@JvmField val a: String)
