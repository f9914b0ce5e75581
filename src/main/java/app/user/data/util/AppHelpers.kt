package app.user.data.util

/** The app's helpers, as the contact list imports them. */
typealias AppHelpers = app.contact.AppHelpers
