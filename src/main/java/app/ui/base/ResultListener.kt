package app.ui.base

interface ResultListener {
    /**
     * Calls [phoneNumber]; [callback] receives true once the call starts, false when no app can
     * place it.
     */
    fun callNumber(phoneNumber: String, callback: ((Boolean) -> Unit)?)
}
