// Stand-in for a compiled holder of a draw transform: b is the transform.
package Q6

class d_2(@JvmField val b: Any?)
