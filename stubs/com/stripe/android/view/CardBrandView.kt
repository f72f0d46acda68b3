// Stand-in for the payment SDK's card-brand view: it keeps whether the card may choose its brand
// (CBC).
package com.stripe.android.view

import android.content.Context
import android.widget.FrameLayout

class CardBrandView(context: Context) : FrameLayout(context) {
    var isCbcEligible: Boolean = false
        private set

    fun setCbcEligible(eligible: Boolean) {
        isCbcEligible = eligible
    }
}
