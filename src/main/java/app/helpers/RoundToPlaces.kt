package app.helpers

import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Rounds half up to the given number of decimal places: 1.45 to one place gives 1.5.
 */
fun roundToPlaces(value: Double, places: Int): Double {
    val factor = 10.0.pow(places)
    return (value * factor).roundToLong() / factor
}
