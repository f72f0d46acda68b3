// Stand-in for the payment SDK's selection holder under its compiled name: f receives each new
// selection.
package eb

class i_2(@JvmField val f: Function1<Any?, Any?>)
