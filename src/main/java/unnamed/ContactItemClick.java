/*
 * Forwards a tap on a contact row to its AskDetailAdapter: kind 0 passes the phone of the
 * PhoneItem in extra, kind 1 the email of the EmailItem. If extra does not match kind, the cast
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

import app.activity.history.AskDetailAdapter;
import app.activity.history.AskDetailItem;

public final class ContactItemClick implements View.OnClickListener {
  public final int kind;
  public final Object target;
  public final Object extra;

 public ContactItemClick(int kind, Object target, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0 :
        ((AskDetailAdapter)target).onPhoneClicked(((AskDetailItem.PhoneItem)extra).phone);
        break;
      case 1 :
          ((AskDetailAdapter)target).onEmailClicked(((AskDetailItem.EmailItem)extra).email);
        break;
      default :
        throw null;
    }
  }
}
