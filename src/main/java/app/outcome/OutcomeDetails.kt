package app.outcome

/** What a finished payment comes to: its [amount] (in the currency's units) and [description]. */
data class OutcomeDetails(val amount: String, val description: String)
