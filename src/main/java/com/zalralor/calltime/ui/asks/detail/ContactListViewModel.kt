package com.zalralor.calltime.ui.asks.detail

import androidx.lifecycle.LiveData
import app.asks.ui.AsksViewModel
import app.contact.model.detail.DetailedAsk

/** The selected ask's detail, as the phones and emails screens read it. */
val AsksViewModel.askDetail: LiveData<DetailedAsk?> get() = selectedAskDetail
