/*
 * Wraps content with a public mutable flag that starts false; callers set it themselves.
 */
package app.model

open class Consumable<out T>(val content: T) {
    var hasBeenHandled = false
}
