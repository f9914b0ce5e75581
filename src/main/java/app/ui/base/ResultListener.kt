package app.ui.base

interface ResultListener {
    /**
     * The callback receives the Boolean result stored under the given key.
     */
    fun observeFlag(key: String, onResultObtained: ((Boolean) -> Unit)?)
}
