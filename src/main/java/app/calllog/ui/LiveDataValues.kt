package app.calllog.ui

import androidx.lifecycle.MutableLiveData

/** MutableLiveData.setValue, under the name the log call sheet calls it by. */
fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}
