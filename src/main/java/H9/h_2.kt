// A bank-linking pane's state: a the pane's message.
package H9

class h_2(@JvmField val a: String)
