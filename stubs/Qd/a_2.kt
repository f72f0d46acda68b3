// Stand-in for Kotlin's Duration (boxed) under its compiled name: a is its raw value.
package Qd

class a_2(@JvmField val a: Long)
