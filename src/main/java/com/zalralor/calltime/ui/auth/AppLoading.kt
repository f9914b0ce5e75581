/*
 * Shows the fragment_app_loading layout through ScreenBase and adds no behaviour of its own.
 */
package com.zalralor.calltime.ui.auth

import app.ui.base.ScreenBase
import com.zalralor.calltime.R

class AppLoading : ScreenBase(R.layout.fragment_app_loading)
