// Stand-in for the payment SDK's country picker field: a Material text-input layout that keeps the
// chosen country's code; R0 is the layout its dropdown rows are inflated from.
package com.stripe.android.view

import android.content.Context
import com.google.android.material.textfield.TextInputLayout

class CountryTextInputLayout(context: Context) : TextInputLayout(context) {
    var selectedCountryCode: String? = null

    val R0: Int = app.R.layout.country_item
}
