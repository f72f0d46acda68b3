// A notice pane's model: a the message it shows.
package B9

class i_2(@JvmField val a: String)
