// Kotlin's KProperty under its compiled name.
package Nd

typealias i_2 = kotlin.reflect.KProperty<*>
