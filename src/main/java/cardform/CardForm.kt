package cardform

/** The card form: its [section]'s field labels. */
class CardForm(@JvmField val section: List<String>)
