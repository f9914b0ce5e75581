/*
 * Handles the three header actions of an AskDetail screen, chosen by kind: 0 opens an empty note
 * form, 1 shows call options, and 2 opens a one-entry SMS picker for the contact's SMS phone. Each
 * case casts target to AskDetail, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.model.UiEvent;
import app.contact.AppHelpers;
import app.contact.model.Phone;
import app.asks.detail.AskNoteListener;
import app.asks.templates.ContactMethod;
import app.asks.templates.NoteFormSheet;
import app.asks.templates.OptionPickerSheet;

import com.zalralor.calltime.R;
import com.zalralor.calltime.ui.asks.detail.AskDetail;

import kotlin.Pair;

public final class AskDetailActionClick implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public AskDetailActionClick(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0 : {
        AskDetail askDetail = (AskDetail)target;
        FragmentManager fragmentManager = askDetail.getParentFragmentManager();
        NoteFormSheet noteForm = new NoteFormSheet();
        Bundle bundle = new Bundle();
        bundle.putString("noteText", "");
        noteForm.setArguments(bundle);
        // The listener gets the same fragment manager the sheet is shown with, and it is attached
        // before show so the sheet already has it once it appears.
        AskNoteListener listener = new AskNoteListener(fragmentManager, askDetail);
        noteForm.listener = listener;
        noteForm.show(fragmentManager, "NoteForm");
        noteForm
          .trackEvent(UiEvent.ADD_NOTE, null, AppHelpers.mapOf(
            new Pair<>("source", "header")));
        break;
      }
      case 1 :
        ((AskDetail)target)
          .trackEvent(UiEvent.CALL_CONTACT, null, AppHelpers.mapOf(
            new Pair<>("source", "header")));
        AskDetail.showCallOptions(((AskDetail)target), true);
        break;
      case 2 : {
        ((AskDetail)target)
          .trackEvent(UiEvent.SMS_CONTACT, null, AppHelpers.mapOf(
            new Pair<>("source", "header")));
        AskDetail askDetail = (AskDetail)target;
        Phone phone = askDetail.getSmsContact();
        // The SMS event is tracked before this check, so it is logged even when getSmsContact
        // returns null and no picker opens.
        if (phone != null) {
          FragmentManager fragmentManager = askDetail.getParentFragmentManager();
          Bundle bundle = new Bundle();
          ContactMethod method = ContactMethod.SMS;
          // These singleAction, singleTitle and singleValue arguments set the picker up for one
          // SMS entry: the title is the formatted phone label and the value is the number, with
          // askDetail set as its interactor.
          bundle.putInt("singleAction", method.getValue());
          bundle.putString("singleTitle", askDetail.requireContext().getString(R.string.actions_sms_formatted, phone.getLabel()));
          bundle.putString("singleValue", phone.getValue());
          OptionPickerSheet picker = new OptionPickerSheet();
          picker.setArguments(bundle);
          picker.setInteractor(askDetail);
          picker.show(fragmentManager, "OptionPicker");
        }
        break;
      }
      default :
        throw null;
    }
  }
}
