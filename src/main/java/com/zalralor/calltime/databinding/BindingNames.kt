package com.zalralor.calltime.databinding

/** The binding of layout fragment_app_loading. */
typealias FragmentAppLoadingBinding = app.ui.binding.FragmentAppLoadingBinding

/** The binding of layout bio: the contact's bio, or the text shown without one. */
typealias BioBinding = app.ui.binding.LinearPairBinding

/** The binding of layout fragment_detail_tab, whose root is its list. */
typealias FragmentDetailTabBinding = app.ui.binding.DualListBinding

/** The binding of layout fragment_bio_tab, whose root is its list. */
typealias FragmentBioTabBinding = app.ui.binding.GridPairBinding

/** The binding of layout fragment_history_tab: the list under pull to refresh. */
typealias FragmentHistoryTabBinding = app.ui.binding.RefreshableListBinding

/** The binding of layout list_item. */
typealias ListItemBinding = app.ui.binding.ListItemBinding

/** The binding of layout simple_flat_button_row. */
typealias SimpleFlatButtonRowBinding = app.ui.binding.FlatButtonRowBinding

/** The binding of layout fragment_contact_list: the phones or emails screen. */
typealias FragmentContactListBinding = app.ui.binding.ListScreenBinding
