// A saved payment method row's model: b the payment method.
package eb

import Ba.I1_2

/**
 * Holds only the payment method in b, exposed as a Java field.
 */
class o_2(@JvmField val b: I1_2)
