package com.zalralor.calltime.ui.asks.detail;

/**
 * The ask detail's footer, its Start calling button, as the button's click listener reaches the
 * detail that holds it: this$0.
 */
public final class AskDetail$Footer {
  public final AskDetail this$0;

  public AskDetail$Footer(AskDetail detail) {
    this.this$0 = detail;
  }
}
