/*
 * Click handler for AskDetailAdapter list actions chosen by kind; only kind 0 reaches another
 * object, and any kind other than 0 to 2 throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.activity.history.AskDetailAdapter;
import app.activity.history.FormListener;

import java.util.Objects;

public final class ContactListActionClick implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public ContactListActionClick(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0 :
        // The adapter holds the form listener in a reference that can return null; the add click
        // is then dropped without effect.
        FormListener formListener =  ((AskDetailAdapter)target).weakFormInteractor.get();
        if(formListener!=null) formListener.onAddClicked();
        break;
      case 1 :
        // Only the null check on the adapter is done here.
        Objects.requireNonNull((AskDetailAdapter)target);
        break;
      case 2 :
        Objects.requireNonNull((AskDetailAdapter)target);
        break;
      default :
        throw null;
    }
  }
}
