// Stand-in for the Auth0 Android SDK (v1 names); see WebAuthProvider.kt.
package com.auth0.android.provider

import com.auth0.android.Auth0Exception
import com.auth0.android.callback.BaseCallback

interface VoidCallback : BaseCallback<Void?, Auth0Exception>
