// Stands for the payment SDK's address element: the collected details and the launcher's config.
package address

import options.Address

data class AddressDetails(
    val name: String? = null,
    val address: Address? = null,
    val phone: String? = null,
    val isCheckboxSelected: Boolean? = null,
)

data class AddressLauncherConfig(
    val autocompleteCountries: Set<String>? = null,
    val googlePlacesApiKey: String? = null,
)
