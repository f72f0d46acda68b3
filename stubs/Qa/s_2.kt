// Stands for a payment SDK screen state under its compiled name: d whether it is shown.
package Qa

class s_2(@JvmField val d: Boolean)
