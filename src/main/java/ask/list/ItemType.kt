/*
 * Chooses between the basic and featured layouts for an ask row.
 */
package ask.list

enum class ItemType(value: Int) {
    BASIC(0),
    FEATURED(1)
}
