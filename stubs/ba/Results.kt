// Stand-ins for the payment SDK's Google Pay launcher results under compiled names (the SDK's own,
// not fetched): q_2 of the payment launcher, P of the payment-method launcher.
package ba

open class q_2

open class P
