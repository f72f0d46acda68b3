// androidx.core's Consumer under its compiled name.
package t1

typealias a_2 = androidx.core.util.Consumer<Any?>
