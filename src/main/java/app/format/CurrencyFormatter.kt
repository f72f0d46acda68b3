package app.format

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormatter {
    /** Formats an amount in minor units (cents for USD) as money in the given locale. */
    fun format(amount: Long, currencyCode: String, locale: Locale): String {
        // Uppercasing with the root locale keeps codes like "usd" stable under every device
        // locale. An unknown code throws IllegalArgumentException.
        val currency = Currency.getInstance(currencyCode.uppercase(Locale.ROOT))
        // Some currencies report -1 fraction digits; those are formatted with none.
        val digits = currency.defaultFractionDigits.coerceAtLeast(0)
        val format = NumberFormat.getCurrencyInstance(locale)
        format.currency = currency
        format.minimumFractionDigits = digits
        format.maximumFractionDigits = digits
        // Example: 1234 in USD gives 12.34, shown as $12.34 in a US locale; 1234 in JPY gives
        // ¥1,234.
        return format.format(BigDecimal.valueOf(amount, digits))
    }
}
