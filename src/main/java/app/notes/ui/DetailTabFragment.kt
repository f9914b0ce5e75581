/*
 * Lists the ask's detail items and turns taps on them into actions. askDetailItems feeds a
 * DetailTabAdapter, which calls back into this fragment for phone, email, log-call and view-all
 * events. A phone or email tap becomes an OptionPickerItem shown in a bottom sheet. View-all taps
 * navigate to the full lists. Log-call and the sheet's actions reach the parent fragment only
 * through as? casts, so a parent without the matching interface turns them into no-ops.
 */
package app.notes.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.history.AskDetailAdapter
import app.activity.history.DetailTabAdapter
import app.activity.history.AskDetailInteractor
import app.asks.templates.ContactActionListener
import app.asks.templates.OptionPickerSheet
import app.asks.ui.BaseFragment
import app.calllog.ui.CallEventListener
import app.contact.AppHelpers.viewBinding
import app.contact.model.Email
import app.contact.model.Phone
import app.model.OptionPickerItem
import app.model.Screen
import app.model.UiEvent
import com.zalralor.calltime.R
import com.zalralor.calltime.databinding.FragmentDetailTabBinding

class DetailTabFragment : BaseFragment(R.layout.fragment_detail_tab), AskDetailInteractor {

    private val binding by viewBinding(FragmentDetailTabBinding::bind)

    private val adapter = DetailTabAdapter(this)

    override fun onResume() {
        super.onResume()
        val tag = DetailTabFragment::class.java.simpleName
        trackScreen(Screen.ASK_DETAIL, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.detailRecyclerView.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    override fun onLogCallClicked() {
        (parentFragment as? CallEventListener)?.onLogCall()
    }

    override fun onViewReady() {
        asksViewModel.askDetailItems.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
    }

    /** Shows the option picker sheet for the given item. */
    private fun showOptionPicker(item: OptionPickerItem) {
        val fragManager = childFragmentManager
        val args = Bundle()
        args.putParcelable("pickerItem", item)
        val sheet = OptionPickerSheet()
        sheet.arguments = args
        // The ask detail acts on the chosen call, text, email or copy.
        (parentFragment as? ContactActionListener)?.let { sheet.setInteractor(it) }
        // The sheet is added to the child fragment manager, so it belongs to this fragment rather
        // than to the activity.
        sheet.show(fragManager, "OptionPicker")
    }

    override fun onViewAllEmails() {
        trackEvent(UiEvent.VIEW_ALL_EMAILS)
        // The call passes an empty Bundle, so the destination gets no ask-specific arguments from
        // here.
        findNavController().navigate(R.id.action_askDetail_to_emails, Bundle())
    }

    override fun onViewAllPhones() {
        trackEvent(UiEvent.VIEW_ALL_PHONES)
        findNavController().navigate(R.id.action_askDetail_to_phones, Bundle())
    }

    override fun onPhoneClicked(phone: Phone) {
        // The display text uses the national format while the carried value is the E.164 number;
        // emails below use the same address for both and pass false for both flags.
        val item = OptionPickerItem(phone.formatNational(), phone.toE164Number(), true, phone.isCellPhone)
        showOptionPicker(item)
    }

    override fun onEmailClicked(email: Email) {
        val item = OptionPickerItem(email.email, email.email, false, false)
        showOptionPicker(item)
    }
}
