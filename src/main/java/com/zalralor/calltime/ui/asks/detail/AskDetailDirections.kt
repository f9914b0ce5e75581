package com.zalralor.calltime.ui.asks.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalralor.calltime.R

/**
 * The navigation graph's actions from the ask detail to the previous and the next ask, with the
 * arguments of the askDetail destination.
 */
class AskDetailDirections private constructor() {
    private data class ToAskDetail(private val actionId: Int, val askId: Int, val initials: String) : NavDirections {
        override fun getActionId() = actionId

        override fun getArguments() = Bundle().apply {
            putInt("askId", askId)
            putString("initials", initials)
        }
    }

    companion object {
        fun showDetailSlideLeft(askId: Int, initials: String): NavDirections =
            ToAskDetail(R.id.show_detail_slide_left, askId, initials)

        fun showDetailSlideRight(askId: Int, initials: String): NavDirections =
            ToAskDetail(R.id.show_detail_slide_right, askId, initials)
    }
}
