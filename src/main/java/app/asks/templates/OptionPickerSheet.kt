/*
 * Shows a bottom sheet of contact actions and passes the one the user taps to a
 * ContactActionListener. The sheet runs in one of two modes chosen from its arguments. One mode
 * shows a single action built from singleTitle, singleAction and singleValue. The other builds a
 * list from a parcelled OptionPickerItem: call and maybe SMS for a phone, email otherwise, then
 * copy. onAttach finds the listener unless setInteractor supplied one first, onViewCreated builds
 * the rows, and the inner OptionAdapter renders them and routes taps through handleClick. Handled
 * taps end by dismissing the sheet.
 */
package app.asks.templates

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contact.model.MessageChannel
import app.model.OptionPickerItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalralor.calltime.R
import com.zalralor.calltime.databinding.ListItemBinding
import com.zalralor.calltime.databinding.SimpleFlatButtonRowBinding
import unnamed.ListItemClick

class OptionPickerSheet() : BottomSheetDialogFragment() {
    /**
     * Receives the chosen action. It is set by setInteractor or onAttach and cleared in
     * onDestroyView. Every call through it uses ?., so while it is null a tap only dismisses the
     * sheet.
     */
    private var interactor: ContactActionListener? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * The value handed to the listener in single-action mode; a null value is sent as an empty
     * string.
     */
    private var singleValue: String? = null

    private var pickerItem: OptionPickerItem? = null
    /**
     * When non-null, the sheet is in single-action mode: onViewCreated shows only this row plus
     * cancel, and handleClick acts on this value instead of on pickerItem.
     */
    var selectedOption: SheetAction? = null

    override fun onDestroyView() {
        super.onDestroyView()
        interactor = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_option_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.option_rv)

        // The arguments, which a recreated sheet keeps; this sheet saves no state of its own.
        val args = arguments
        args?.let {
            pickerItem = it.getParcelable("pickerItem")
            val title = it.getString("singleTitle")
            val actionValue = it.getInt("singleAction", -1)
            singleValue = it.getString("singleValue")
            // A getInt result of -1 means the action is missing, so single-action mode needs both
            // a title and a value of 0 or more. That value must be a key of ContactMethod.byValue,
            // because the !! lookup throws otherwise.
            if (title != null && actionValue >= 0) {
                selectedOption = SheetAction.Action(action = ContactMethod.byValue[actionValue]!!, title = title)
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // With neither mode set, no adapter is attached and the list stays empty. For example, a
        // phone item with canSms gives Call, SMS, Copy, then Cancel, while an email item gives
        // Email, Copy, Cancel.
        if (selectedOption != null || pickerItem != null) {
            val items = mutableListOf<SheetAction>()
            if (selectedOption != null) {
                items.add(selectedOption!!)
            } else {
                pickerItem?.let {
                    if (it.isPhone) {
                        items.add(
                            SheetAction.Action(
                                R.string.actions_call,
                                action = ContactMethod.CALL
                            )
                        )
                        if (it.canSms) {
                            items.add(
                                SheetAction.Action(
                                    R.string.actions_sms,
                                    action = ContactMethod.SMS
                                )
                            )
                        }
                    } else {
                        items.add(
                            SheetAction.Action(
                                R.string.actions_email,
                                action = ContactMethod.EMAIL
                            )
                        )
                    }

                    items.add(SheetAction.Action(R.string.actions_copy, action = ContactMethod.CLIPBOARD))
                }
            }
            // The cancel row always comes last in both modes and is the only NoAction entry.
            items.add(SheetAction.NoAction)
            val adapter = OptionAdapter(items)
            recyclerView.adapter = adapter
        }


    }

    /**
     * Looks for the listener on the parent fragment first, then on the host context, and throws if
     * neither implements ContactActionListener. A listener passed to setInteractor before
     * attaching is kept, because the lookup runs only while interactor is null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        if (interactor == null) {
            interactor = when {
                parent is ContactActionListener -> parent
                context is ContactActionListener -> context
                else -> throw RuntimeException("$parent must implement OptionPickerInteractor")
            }
        }
    }

    /**
     * Call this before the sheet attaches to skip the parent and context lookup, or at any time to
     * replace the listener.
     */
    fun setInteractor(listener: ContactActionListener) {
        interactor = listener
    }

    /**
     * An inner class, so it can read the sheet's mode fields and listener and dismiss the sheet
     * from handleClick.
     */
    inner class OptionAdapter(private val items: List<SheetAction>) : RecyclerView.Adapter<OptionViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // View type 1 inflates the action row layout and type 0 the flat button row; both
            // bindings are kept in OptionViewHolder.
            val view = when (viewType) {
                1 -> ListItemBinding.bind(inflater.inflate(R.layout.list_item, parent, false))
                else -> SimpleFlatButtonRowBinding.inflate(inflater, parent, false)
            }
            return OptionViewHolder(view)
        }

        override fun getItemViewType(position: Int): Int {
            // Action rows are type 1 and the cancel row is type 0, matching onCreateViewHolder.
            return if (items[position] is SheetAction.Action) 1 else 0
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val obj = items[position]
            val isAction = obj is SheetAction.Action
            if (isAction) {
                obj as SheetAction.Action
                val binding = holder.binding as? ListItemBinding
                binding?.run {
                    subtitle.visibility = View.GONE
                    // A string resource, when set, takes priority over the plain title.
                    if (obj.titleRes != null) {
                        title.setText(obj.titleRes)
                    } else {
                        title.text = obj.title
                    }
                    checkbox.visibility = View.GONE
                }
            } else {
                val binding = holder.binding as? SimpleFlatButtonRowBinding
                binding?.run {
                    button?.setText(R.string.actions_cancel)
                }
            }
            // The cancel row listens on its button and action rows on the whole item view; the
            // first ListItemClick argument is 0 or 1, in line with the view types.
            when (val binding = holder.binding) {
                is SimpleFlatButtonRowBinding -> binding.button.setOnClickListener(ListItemClick(0, this, holder))
                else -> holder.itemView.setOnClickListener(ListItemClick(1, this, holder))
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * In single-action mode the stored selectedOption decides the call, whichever action row
         * was tapped, and a CLIPBOARD action only dismisses. In list mode, call, SMS and email
         * send pickerItem.actionableValue, while copy sends displayValue.
         */
        fun handleClick(position: Int) {
            when (val item = items[position]) {
                is SheetAction.Action -> {
                    if (selectedOption != null) {
                        when (val action = selectedOption) {
                            is SheetAction.Action -> when (action.action) {
                                ContactMethod.SMS -> interactor?.onMethodSelected(
                                    actionableValue = singleValue ?: "",
                                    channel = MessageChannel.TEXT
                                )
                                ContactMethod.EMAIL -> interactor?.onMethodSelected(
                                    actionableValue = singleValue ?: "",
                                    channel = MessageChannel.EMAIL
                                )
                                ContactMethod.CALL -> interactor?.onPhoneSelected(singleValue ?: "")
                                else -> null
                            }
                            else -> null
                        }
                        this@OptionPickerSheet.dismiss()
                        return
                    }
                    // Without a picker item there is nothing to send, so the sheet stays open.
                    val pickerItem = pickerItem ?: return
                    when (item.action) {
                        ContactMethod.SMS -> interactor?.onMethodSelected(
                            actionableValue = pickerItem.actionableValue,
                            channel = MessageChannel.TEXT
                        )
                        ContactMethod.EMAIL -> interactor?.onMethodSelected(
                            actionableValue = pickerItem.actionableValue,
                            channel = MessageChannel.EMAIL
                        )
                        ContactMethod.CALL -> interactor?.onPhoneSelected(pickerItem.actionableValue)
                        ContactMethod.CLIPBOARD -> interactor?.onValueSelected(pickerItem.displayValue)
                        else -> {}
                    }
                    this@OptionPickerSheet.dismiss()
                }
                SheetAction.NoAction -> {
                    this@OptionPickerSheet.dismiss()
                }
            }
        }
    }
}
