/*
 * Routes taps in a DetailTabAdapter to the interactor it holds, with one interactor call per kind;
 * other kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.activity.history.DetailTabAdapter;
import app.activity.history.AskDetailInteractor;

/**
 * kind 0 views all phones, 1 views all emails, 2 logs a call. target must be a DetailTabAdapter.
 */
public final class DetailTabActionClick implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public DetailTabActionClick(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0 :
        // interactorRef is read on every click instead of being kept in this object, so a click
        // after the interactor is gone does nothing instead of calling it.
        final AskDetailInteractor phonesInteractor =
          ((DetailTabAdapter)target).interactorRef.get();
        if (phonesInteractor != null) {
          phonesInteractor.onViewAllPhones();
        }
        break;
      case 1 :
        AskDetailInteractor emailsInteractor = ((DetailTabAdapter)target).interactorRef.get();
        if (emailsInteractor != null) {
          emailsInteractor.onViewAllEmails();
        }
        break;
      case 2 :
        // Same lookup and null check as the other kinds: the log-call request is dropped when no
        // interactor is attached.
        AskDetailInteractor logCallInteractor = ((DetailTabAdapter)target).interactorRef.get();
        if (logCallInteractor != null) {
          logCallInteractor.onLogCallClicked();
        }
        break;
      default :
        throw null;
    }
  }
}
