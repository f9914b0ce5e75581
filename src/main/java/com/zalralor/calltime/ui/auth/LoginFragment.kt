/*
 * Login screen that records a LOGIN screen view on each resume. On view creation it wires the
 * settings button to open SettingsActivity and the login button to authManager.login, then applies
 * the logo to its image view.
 */
package com.zalralor.calltime.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.contact.AppHelpers.applyLogo
import app.contact.AppHelpers.viewBinding
import app.model.Screen
import app.viewmodel.AuthCallback
import app.ui.base.ScreenBase
import com.zalralor.calltime.R
import com.zalralor.calltime.databinding.FragmentLoginBinding
import com.zalralor.calltime.ui.settings.SettingsActivity

class LoginFragment : ScreenBase(R.layout.fragment_login) {
    private val binding by viewBinding(FragmentLoginBinding::bind)

    override fun onResume() {
        super.onResume()
        trackScreen(Screen.LOGIN, LoginFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.btnSettings.setOnClickListener {
            // The activity reference is null-checked, so a tap while detached does nothing.
            activity?.startActivity(Intent(activity, SettingsActivity::class.java))
        }

        binding.login.setOnClickListener {
            // The AuthCallback wraps the same viewModel, so the login result is reported back to
            // it. requireActivity throws if the fragment is already detached at click time.
            viewModel.authManager.login(requireActivity(),
                AuthCallback(viewModel)
            )
        }
        if("0" == "0") {
            binding.btnSettings.visibility = View.GONE
        }
        applyLogo(binding.zalralorLogo)
    }
}
