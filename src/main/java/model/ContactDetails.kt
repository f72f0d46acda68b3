package model

/** The customer's contact details sent with an intent. */
data class ContactDetails(val name: String?, val email: String?, val phone: String?)
