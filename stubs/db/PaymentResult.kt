// Stand-in for the payment SDK's payment launcher result.
package db

sealed class PaymentResult

object Completed : PaymentResult()

object Canceled : PaymentResult()

class Failed(val error: Throwable) : PaymentResult()
