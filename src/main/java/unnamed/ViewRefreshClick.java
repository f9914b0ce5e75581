package unnamed;

import android.view.View;

import app.activity.history.AskDetailAdapter2;
import app.activity.history.AskDetailInteractor;

/**
 * kind 0 retries, 1 logs a call, 2 adds. target must be an AskDetailAdapter2.
 */
public final class ViewRefreshClick implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public ViewRefreshClick(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0 :
        // The interactor is weakly referenced. Once it has been collected, every kind is a silent
        // no-op.
        final AskDetailInteractor cancelClick =
          ((AskDetailAdapter2)target).interactorRef.get();
        if (cancelClick != null) {
          cancelClick.onRetry();
        }
        break;
      case 1 :
        AskDetailInteractor logClick = ((AskDetailAdapter2)target).interactorRef.get();
        if (logClick != null) {
          logClick.onLogCallClicked();
        }
        break;
      case 2 :
        AskDetailInteractor addClick = ((AskDetailAdapter2)target).interactorRef.get();
        if (addClick != null) {
          addClick.onAddClicked();
        }
        break;
      default :
        throw null;
    }
  }
}
