// Stand-in for the payment SDK's single-line card widget under its compiled name: only its
// card-brand view.
package nc

import android.content.Context
import android.widget.LinearLayout
import com.stripe.android.view.CardBrandView

open class M_2(context: Context) : LinearLayout(context) {
    private val cardBrandView = CardBrandView(context)

    fun `getCardBrandView$payments_core_release`(): CardBrandView = cardBrandView
}
