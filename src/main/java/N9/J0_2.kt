// Bank-linking models: p1 a text (a its value), J0_2 an account pane's
// header (e its title), K_2 a notice (d its text).
package N9

class p1(@JvmField val a: String)

/**
 * The header's title is optional, so e may be null.
 */
class J0_2(@JvmField val e: p1?)

class K_2(@JvmField val d: String)
