// Compose UI's IntOffset under its compiled name, held as its packed value a (the real constructor is internal).
package T0

class i_2(@JvmField val a: Long)
