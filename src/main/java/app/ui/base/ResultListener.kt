package app.ui.base

interface ResultListener {
    /**
     * Calls [phoneNumber]; [onCallStarted] receives true once the call starts, false when no app
     * can place it.
     */
    fun callNumber(phoneNumber: String, onCallStarted: ((Boolean) -> Unit)?)
}
