package app.threeds.transaction

/** How a 3-D Secure transaction ended, by result code. */
class TransactionResult(@JvmField val resultCode: Int)
