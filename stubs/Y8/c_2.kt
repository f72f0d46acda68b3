// Stand-in for the payment SDK's payment-method creation params under its compiled name (the SDK's
// own, not fetched).
package Y8

open class c_2
