package app.viewmodel

/** How an entry's card is drawn: its [elevation] in dp. */
data class CardStyle(val elevation: Float)
