package app.asks.ui

import app.contact.model.ContactHistoryType

/** The activity type that the selected ask's history is loaded with. */
fun resolveAskDetail(asksViewModel: AsksViewModel): ContactHistoryType =
    asksViewModel.activityType.value ?: asksViewModel.configuration.activityCategory
