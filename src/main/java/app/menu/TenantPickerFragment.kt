/*
 * Base for tenant picker screens: on view creation it wires the toolbar to navigation, attaches a
 * TenantAdapter that reports taps to this fragment, and lays the list out vertically with
 * dividers. It then hands control to the subclass's observeViewModel. Selections are ignored
 * unless a subclass overrides onItemSelected.
 */
package app.menu

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.TenancyListItem
import app.contact.AppHelpers.configureAppBar
import app.contact.AppHelpers.configureList
import app.contact.AppHelpers.viewBinding
import app.ui.binding.FragmentTenantPickerBinding
import com.zalralor.calltime.R

abstract class TenantPickerFragment : BaseMenuFragment(R.layout.fragment_tenant_picker),
    TenantSelectListener {

    /**
     * Assigned in onViewCreated, so reading it before then throws.
     */
    lateinit var adapter: TenantAdapter
    val binding by viewBinding(FragmentTenantPickerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the adapter is created, so an override must not touch it.
        setupNavigation()
        adapter = TenantAdapter(this)
        binding.list.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(context)
            adapter = this@TenantPickerFragment.adapter
        }
        // Called only after the adapter is attached, so observed data can go straight into the
        // list.
        observeViewModel()
        binding.appBar.configureAppBar()
        binding.list.configureList()
    }

    abstract fun observeViewModel()

    open fun setupNavigation() {
        val navController = findNavController()
        // The graph's start destination is the only top-level destination
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setFallbackOnNavigateUpListener(NavigateUpListener { false })
            .build()
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration)
    }

    override fun onItemSelected(item: TenancyListItem, position: Int) {
        // do nothing
    }

}
