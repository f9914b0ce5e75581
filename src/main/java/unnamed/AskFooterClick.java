package unnamed;

import android.view.View;

import app.model.UiEvent;
import app.contact.AppHelpers;

import com.zalralor.calltime.ui.asks.detail.AskDetail;

import kotlin.Pair;

public final class AskFooterClick implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public AskFooterClick(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
        switch (kind) {
          // target is the AskDetail whose footer was tapped. The event carries source "footer", and
          // false tells showCallOptions the request did not come from the header.
          case 0 :
                ((AskDetail)target).
                  trackEvent(UiEvent.CALL_CONTACT,
                    null, AppHelpers.mapOf(
                      new Pair<>("source", "footer")));
                 AskDetail.showCallOptions((AskDetail)target, false);
            break;
          case 1 :
            ((AskDetail)target).onLogCall();
            break;
          default :
          throw null;
        }
      }
}
