/*
 * Turns an amount into a short currency string: amounts under a thousand are formatted in full by
 * the default-locale formatter, and larger ones are scaled to K, M or B.
 */
package app.data.api

import app.helpers.roundToPlaces
import java.text.NumberFormat

object CurrencyFormatter {

    fun formatCompactCurrency(fullAmount: Double?): String? {
        return if (fullAmount != null) {
            val basicFormatter = NumberFormat.getCurrencyInstance()
            // Amounts below a thousand are shown in full, without the ".00" cents
            if (fullAmount < 1000.0) {
                // Negative amounts also land here and are never abbreviated.
                val currency = basicFormatter.format(fullAmount)
                return currency.replace(".00", "")
            }
            // Thresholds are checked from largest down, so the first match wins; for example
            // 2,500,000 divides to 2.5 and becomes "2.5M", and a trailing ".0" is stripped
            // afterwards.
            val formatted: String = when {
                fullAmount >= 1000000000.0 -> "${roundToPlaces(fullAmount / 1000000000.0, 1)}B"
                fullAmount >= 1000000.0 -> "${roundToPlaces(fullAmount / 1000000.0, 1)}M"
                else -> "${roundToPlaces(fullAmount / 1000.0, 1)}K"
            }

            // Falls back to a dollar sign when the formatter reports no currency.
            val dollar = basicFormatter.currency?.symbol ?: "$"

            "$dollar${formatted.replace(".0", "")}"
        } else {
            null
        }
    }
}
