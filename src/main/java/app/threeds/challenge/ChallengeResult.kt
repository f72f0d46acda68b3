package app.threeds.challenge

/** How a 3-D Secure challenge ended, with its transaction status. */
class ChallengeResult(@JvmField val succeeded: Boolean, @JvmField val transactionStatus: String?)
