package model

/** What a new intent is created with. */
data class CreateParams(
    val name: String?,
    val country: String?,
    val email: String?,
    val phone: String?,
    val details: ContactDetails?,
    val description: String?,
    val amount: Int?,
    val locale: String?
)
