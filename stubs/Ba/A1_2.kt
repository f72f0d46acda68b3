// Stand-in for the payment SDK's payment-method type under its compiled name (the SDK's own, not
// fetched): only the constants read here.
package Ba

enum class A1_2 { Card, SepaDebit }
