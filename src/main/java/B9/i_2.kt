// A notice pane's model under its compiled name: a the message it shows.
package B9

class i_2(@JvmField val a: String)
