// Stand-in for the payment SDK's country model: its code and its shown name.
package com.stripe.android.core.model

data class Country(val code: String, val name: String)
