// A pane's button: b its label, c its icon, when it has one.
package unnamed

import N9.p1

/**
 * c is null when the button has no icon.
 */
class D_2(@JvmField val b: String, @JvmField val c: p1?)
