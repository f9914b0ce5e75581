package app.ui.binding

/** The binding of layout timeline: a history entry. */
typealias TimelineBinding = ItemDetailsBinding

/** The binding of layout timeline_group_header: a month's title in the history. */
typealias TimelineGroupHeaderBinding = SimpleTextBinding

/** The binding of layout fragment_history_tab_header: the history's filter chips. */
typealias FragmentHistoryTabHeaderBinding = ChipFilterBinding

/** The binding of layout ask_detail_call_results: the call result card. */
typealias AskDetailCallResultsBinding = CardContentBinding

/** The binding of layout detail_item_ask_details: the ask's type, amount and totals. */
typealias DetailItemAskDetailsBinding = AskDetailRowsBinding

/** The binding of layout ask_detail_contact_row: a phone or email row. */
typealias AskDetailContactRowBinding = AskContactRowBinding

/** The binding of layout list_section_header, as the asks list names it. */
typealias ListSectionHeaderBinding = SectionHeaderBinding

/** The binding of layout simple_flat_button_row. */
typealias SimpleFlatButtonRowBinding = FlatButtonRowBinding

/** The binding of layout option_picker_two_line_item: a template to pick. */
typealias OptionPickerTwoLineItemBinding = CardImageTextBinding
