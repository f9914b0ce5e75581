/*
 * Models the history list's rows as a sealed set of four item kinds. Each kind defines value
 * equality over its own fields, with a hashCode that agrees with it. As a result, separately built
 * items with the same content compare equal.
 */
package app.activity.history

import app.contact.dto.CalltimeConfigurationDto
import app.contact.model.ContactActivity
import app.contact.model.ContactHistoryType

sealed class HistoryTabItem {
    /**
     * Two headers are equal when their date strings match, for example both "March 2021".
     */
    class ActivityGroupHeaderItem(val date: String): HistoryTabItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return (other as? ActivityGroupHeaderItem)?.date == this.date
        }

        override fun hashCode() = date.hashCode()

        override fun toString() = "ActivityGroupHeaderItem(date=$date)"
    }

    /**
     * Equality and hash delegate entirely to the wrapped ContactActivity.
     */
    class ActivityItem( val contactActivity: ContactActivity): HistoryTabItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return (other as? ActivityItem)?.contactActivity == this.contactActivity
        }

        override fun hashCode() = contactActivity.hashCode()

        override fun toString() = "ActivityItem(contactActivity=$contactActivity)"
    }

    /**
     * Equal only when both the configuration and the selected type match, so changing either the
     * chip selection or a permission flag makes the header differ; hashCode combines both fields
     * the same way.
     */
    class ActivityStreamHeaderItem(val configuration : CalltimeConfigurationDto, val selectedActivityType : ContactHistoryType): HistoryTabItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivityStreamHeaderItem) return false

            return other.configuration == this.configuration
                    && other.selectedActivityType == this.selectedActivityType
        }

        override fun hashCode(): Int {
            var result = configuration.hashCode()
            result = 31 * result + selectedActivityType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActivityStreamHeaderItem(configuration=$configuration, selectedActivityType=$selectedActivityType)"
        }
    }

    /**
     * Empty rows are equal when they are for the same selected type.
     */
    class EmptyItem(val selectedActivityType: ContactHistoryType) : HistoryTabItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return (other as? EmptyItem)?.selectedActivityType == this.selectedActivityType
        }

        override fun hashCode(): Int {
            var result = selectedActivityType.hashCode()
            return result
        }

        override fun toString(): String {
            return "Empty(selectedActivityType=$selectedActivityType)"
        }
    }
}
