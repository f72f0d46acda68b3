// Stand-in for the payment SDK's multi-line card widget: only its card-brand view.
package com.stripe.android.view

import android.content.Context
import android.widget.LinearLayout

open class CardMultilineWidget(context: Context) : LinearLayout(context) {
    private val cardBrandView = CardBrandView(context)

    fun `getCardBrandView$payments_core_release`(): CardBrandView = cardBrandView
}
