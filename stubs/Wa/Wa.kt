// Stands for the payment SDK's request continuation ([m]) and mapped request ([n_2]) under compiled names.
package Wa

class m(@JvmField val pane: N9.W0_2)

class n_2(@JvmField val mapper: Ba.u3_2, @JvmField val continuation: m, @JvmField val extra: Any?)
