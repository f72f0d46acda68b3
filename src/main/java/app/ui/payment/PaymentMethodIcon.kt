package app.ui.payment

import Ba.I1_2
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R

/** A payment method's icon: a card's brand mark, or the unknown card for any other method. */
object z0_2 {
    /**
     * theme and defaults are ignored; only whether paymentMethod.v is null picks the drawable.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun d(paymentMethod: I1_2, theme: Any?, defaults: Int): Int =
        if (paymentMethod.v != null) R.drawable.ic_card_brand else R.drawable.ic_card_unknown
}

/** An icon image, drawn with the composer real Compose passes in. */
object v0_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(iconRes: Int, contentDescription: String?, alignment: Alignment, modifier: Modifier, composer: Composer, changed: Int) {
        // The composable lambda is cast to its (Composer, Int) form so it can be called with the
        // composer passed in.
        val body: @Composable () -> Unit = { Image(painterResource(iconRes), contentDescription, modifier, alignment) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
