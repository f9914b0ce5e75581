package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalralor.calltime.ui.asks.detail.tabs.views.AskDetailRow;

/**
 * Ask detail section: TextViews for title and creator, plus three AskDetailRow entries.
 */
public final class AskDetailRowsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView detailCreator;

  @NonNull
  public final AskDetailRow detailFlag;

  @NonNull
  public final AskDetailRow detailMedia;

  @NonNull
  public final AskDetailRow detailNotes;

  @NonNull
  public final TextView detailTitle;

  /**
   * Three TextViews come first: detailTitle is the second and detailCreator the third. Flag, media
   * and notes follow in that order.
   */
  public AskDetailRowsBinding(@NonNull LinearLayout rootView, @NonNull TextView detailAskName,
      @NonNull TextView detailTitle, @NonNull TextView detailCreator,
      @NonNull AskDetailRow detailFlag, @NonNull AskDetailRow detailMedia,
      @NonNull AskDetailRow detailNotes) {
    this.rootView = rootView;
    this.detailTitle = detailTitle;
    this.detailCreator = detailCreator;
    this.detailFlag = detailFlag;
    this.detailMedia = detailMedia;
    this.detailNotes = detailNotes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
