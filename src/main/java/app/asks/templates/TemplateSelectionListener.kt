/*
 * Callbacks that rows and the sheet use to change the selection and to send.
 */
package app.asks.templates

interface TemplateSelectionListener {
    fun selectTemplate(id: String)
    fun send(subject: String?, message: String?)
    fun clearSelection()
}
