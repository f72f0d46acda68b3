package app.accountpicker.model

/** A bank account the user can link: its [id] and the [name] the list shows. */
data class PartnerAccount(val id: String, val name: String)

/** The accounts found for the user, in list order. */
data class PartnerAccountsList(val items: List<PartnerAccount>)

/** What the account picker's list is built from. */
data class AccountListData(val accounts: PartnerAccountsList)
