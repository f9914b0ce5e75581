/*
 * Forwards a tap on a detail row to its DetailTabAdapter: kind 0 passes the phone of the PhoneItem
 * in extra, kind 1 the email of the EmailItem. A mismatched extra fails the cast, and other kinds
 * throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.activity.history.DetailTabAdapter;
import app.activity.history.AskDetailItem;

public final class ItemSelectClick implements View.OnClickListener {
  public final int kind;
  public final Object target;
  public final Object extra;

  public ItemSelectClick(int kind, Object target, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0 :
          ((DetailTabAdapter)target).onPhoneClicked(((AskDetailItem.PhoneItem)extra).phone);
        break;
      case 1 :
          ((DetailTabAdapter)target).onEmailClicked(((AskDetailItem.EmailItem)extra).email);
        break;
      default :
        throw null;
    }
  }
}
