// Stand-in for the payment SDK's payment-launcher confirmation result under its compiled name (the
// SDK's own, not fetched).
package db

open class d_2
