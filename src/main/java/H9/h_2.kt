// A bank-linking pane's state under its compiled name: a the pane's message.
package H9

class h_2(@JvmField val a: String)
