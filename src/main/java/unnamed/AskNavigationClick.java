/*
 * Moves an AskDetail screen to its previous (kind 0) or next (kind 1) ask by having the asks view
 * model select that ask's id. When the neighbour field is null nothing happens, not even tracking;
 * any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.model.UiEvent;
import app.contact.AppHelpers;
import app.contact.model.detail.AskAndContact;

import com.zalralor.calltime.ui.asks.detail.AskDetail;

import kotlin.Pair;

public final class AskNavigationClick implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public AskNavigationClick(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0 :
        AskDetail previousClick = (AskDetail)target;
        AskAndContact previous = previousClick.previousAsk;
        if (previous != null) {
          previousClick.trackEvent(UiEvent.SELECT_ASK, null, AppHelpers.mapOf(
            new Pair<>("source", "next/previous")));
          // Each move sends two events: a general SELECT_ASK tagged with source next/previous,
          // then the direction-specific event with no extra properties.
          previousClick.trackEvent(UiEvent.PREVIOUS_ASK, null, null);
          previousClick.getAsksViewModel().selectAsk(previous.ask.id);
        }
        break;
      case 1 :
        AskDetail nextClick = (AskDetail)target;
        AskAndContact next = nextClick.nextAsk;
        if (next != null) {
          nextClick.trackEvent(UiEvent.SELECT_ASK, null, AppHelpers.mapOf(
            new Pair<>("source", "next/previous")));
          nextClick.trackEvent(UiEvent.NEXT_ASK, null, null);
          nextClick.getAsksViewModel().selectAsk(next.ask.id);
        }
        break;
      default :
        throw null;
    }
  }
}
