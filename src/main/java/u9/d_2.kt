// A legal-terms block's state: b its text, d the links it holds.
package u9

/**
 * b is never null; d may be empty, which gives no links.
 */
class d_2(@JvmField val b: String, @JvmField val d: List<String>)
