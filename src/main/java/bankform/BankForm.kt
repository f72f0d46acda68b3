package bankform

/** The bank-account form: its [section]'s field labels. */
class BankForm(@JvmField val section: List<String>)
