/*
 * Menu screen that shows the current tenant, with a committee picker and a logout button.
 * FragmentMenuBinder builds the binding, which onViewCreated then uses to wire the toolbar to the
 * nav controller and register a back-press callback. It also loads tenancy data, attaches
 * observers to tenancyViewModel and viewModel LiveData, and sets MenuClick listeners on both
 * buttons. On back press, handleBackPress either navigates up or switches the shared viewModel to
 * a tenant that differs from the loaded one. updateSelectedCommittee writes a tenant's committee,
 * state and user name into the header labels.
 */
package com.zalralor.calltime.ui.user

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.AppBarLayout
import com.zalralor.calltime.R
import app.contact.AppHelpers.fitToBottom
import app.contact.model.UserTenant
import app.contact.AppHelpers.viewBinding
import app.contact.AppHelpers.visible
import com.zalralor.calltime.databinding.FragmentMenuBinding
import app.model.Screen
import app.model.UiEvent
import app.ui.base.ScreenBase
import app.menu.BooleanSupplierAdapter
import app.menu.CommitteePickerObserver
import app.menu.ConstantFalseLambda
import app.menu.ConstantFalseSupplier
import app.menu.ExitClickListener
import app.menu.TenancyViewModel
import app.menu.TenancyViewModelFactory
import app.menu.TenantListObserver
import app.menu.TenantObserver
import app.menu.ToolbarTitleObserver
import unnamed.MenuClick

class Menu : ScreenBase(R.layout.fragment_menu) {

    val binding: FragmentMenuBinding by viewBinding(FragmentMenuBinder)


    object FragmentMenuBinder : (View) -> FragmentMenuBinding {

        // Each lookup runs only if the previous view was found, so the first null ends the chain
        // while missingId still holds that view's id.
        override fun invoke(view: View): FragmentMenuBinding {

            with(view) {
                // Tracks the id of the first required view that is missing
                var missingId = R.id.btn_logout
                val btnLogout = findViewById<Button>(R.id.btn_logout)
                if (btnLogout != null) {
                    missingId = R.id.committee_picker
                    val committeePicker = findViewById<LinearLayout>(R.id.committee_picker)
                    if (committeePicker != null) {
                        missingId = R.id.details_container
                        val detailsContainer = findViewById<LinearLayout>(R.id.details_container)
                        if (detailsContainer != null) {
                            missingId = R.id.menu_app_bar_layout
                            val menuAppBarLayout = findViewById<AppBarLayout>(R.id.menu_app_bar_layout)
                            if (menuAppBarLayout != null) {
                                missingId = R.id.menu_toolbar
                                val menuToolbar = findViewById<Toolbar>(R.id.menu_toolbar)
                                if (menuToolbar != null) {
                                    missingId = R.id.selected_committee
                                    val selectedCommittee = findViewById<TextView>(R.id.selected_committee)
                                    if (selectedCommittee != null) {
                                        missingId = R.id.selected_committee_details
                                        val selectedCommitteeDetails =
                                            findViewById<TextView>(R.id.selected_committee_details)
                                        if (selectedCommitteeDetails != null) {
                                            // The root is cast to CoordinatorLayout, so the
                                            // layout's root must be one; otherwise this throws
                                            // ClassCastException rather than the
                                            // NullPointerException below.
                                            return FragmentMenuBinding(
                                                view as CoordinatorLayout,
                                                btnLogout,
                                                committeePicker,
                                                detailsContainer,
                                                menuAppBarLayout,
                                                menuToolbar,
                                                selectedCommittee,
                                                selectedCommitteeDetails
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if btn_logout exists but committee_picker does not, missingId was
                // already set to R.id.committee_picker, so the message carries that view's full
                // resource name.
                val resourceName = resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }

    /**
     * Scoped to the activity, so fragments of the same activity that ask for it this way share one
     * instance; the factory is built from viewModel.tenancyRepo.
     */
    val tenancyViewModel by activityViewModels<TenancyViewModel> {

        val tenancyRepository = viewModel.tenancyRepo

        TenancyViewModelFactory(tenancyRepository)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding.menuToolbar) {
            val controller = findNavController()

            val config = AppBarConfiguration.Builder(controller.graph).setFallbackOnNavigateUpListener(BooleanSupplierAdapter(ConstantFalseSupplier)).build()

            setupWithNavController(controller, config)
            visible()
        }

        with(binding.menuToolbar) {

            // This replaces the navigation click listener that setupWithNavController installed,
            // so the toolbar icon runs ExitClickListener instead of navigate-up; it must come
            // after the setup above.
            setNavigationOnClickListener(ExitClickListener(this@Menu))
        }

        // Handle back press within app
        with(requireActivity()) {
            // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed;
            // it is created enabled, so it handles every back press while the view is alive.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        }

        tenancyViewModel.loadData(true)

        tenancyViewModel.accountState.observe(viewLifecycleOwner, TenantListObserver(this))
        tenancyViewModel.selectedAccount.observe(viewLifecycleOwner, TenantObserver(this))
        tenancyViewModel.hasMultipleAccounts.observe(viewLifecycleOwner, CommitteePickerObserver(this))
        viewModel.userProfile.observe(
            viewLifecycleOwner,
            ToolbarTitleObserver(this)
        )

        // The two listeners differ only by the integer given to MenuClick: 0 for the committee
        // picker, 1 for logout.
        binding.committeePicker.setOnClickListener(
            MenuClick(
                0,
                this
            )
        )
        binding.btnLogout.setOnClickListener(
            MenuClick(
                1,
                this
            )
        )

        binding.menuAppBarLayout.visible()
        binding.btnLogout.fitToBottom()


    }

    override fun onResume() {

        super.onResume()
        trackScreen(Screen.MENU, Menu::class.java.simpleName)
    }

    /**
     * Property initializers run when the fragment is constructed, so this callback already exists
     * when onViewCreated registers it, even though it is declared later.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            handleBackPress(this@Menu)
        }
    }

    companion object {
        @JvmStatic
        fun handleBackPress(menu: Menu) {

            with(menu.tenancyViewModel) {

                // A selection equal to accountState's data is treated as no selection, so back
                // leaves the screen instead of switching tenants.
                val current = accountState.value?.data
                var selected = selectedAccount.value

                if (selected == current) {
                    selected = null
                }

                // With nothing distinct selected, back navigates up, using a config whose fallback
                // listener wraps ConstantFalseLambda.
                if (selected == null) {

                    val controller = menu.findNavController()

                    val config = AppBarConfiguration.Builder(controller.graph).setFallbackOnNavigateUpListener(BooleanSupplierAdapter(ConstantFalseLambda)).build()

                    controller.navigateUp(config)

                } else {

                    // Otherwise the selection differs from the loaded data, so back records
                    // CHANGE_COMMITTEES and applies that tenant through the shared viewModel
                    // instead of leaving.
                    menu.trackEvent(UiEvent.CHANGE_COMMITTEES, null, null)

                    menu.viewModel.changeTenants(selected)
                }
            }
        }


        @JvmStatic
        fun updateSelectedCommittee(menu: Menu, it: UserTenant?) {

            // A null tenant leaves both labels as they were.
            if (it == null) return

            // A blank stateName, including one with only whitespace, falls back to stateId; for
            // example, stateName " " with stateId "7" gives the title "7".
            val title = if (it.stateName.isBlank()) it.stateId else it.stateName
            val desc = it.userName

            menu.binding.selectedCommittee.text = it.committeeName

            // The string is resolved through the text view's own context, with the title and
            // userName filling result_detail_formatted's two arguments.
            menu.binding.selectedCommitteeDetails.text = menu.binding.selectedCommitteeDetails.context.getString(
                R.string.result_detail_formatted,
                title,
                desc
            )
        }
    }

}
