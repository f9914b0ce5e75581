package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zalralor.calltime.R;

/**
 * Card row whose channel section is a nested binding. That section's views are reached through
 * channel, not as fields here.
 */
public final class CardContentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintDetailBinding channel;

  @NonNull
  public final ConstraintLayout channelContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupTime;

  /** The ids of layout ask_detail_call_results, in the constructor's order. */
  @NonNull
  public final TextView btnLogCall;

  @NonNull
  public final ConstraintDetailBinding callResultContent;

  @NonNull
  public final ConstraintLayout logCallContainer;

  @NonNull
  public final View logCallDivider;

  @NonNull
  public final TextView noteText;

  /**
   * groupName comes second and groupTime last. Both are TextViews, so swapping them compiles but
   * shows each in the other's place.
   */
  public CardContentBinding(@NonNull CardView rootView, @NonNull TextView groupName,
      @NonNull ConstraintDetailBinding channel,
      @NonNull ConstraintLayout channelContainer, @NonNull View divider,
      @NonNull TextView groupTime) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.channel = channel;
    this.channelContainer = channelContainer;
    this.divider = divider;
    this.groupTime = groupTime;
    this.btnLogCall = groupName;
    this.callResultContent = channel;
    this.logCallContainer = channelContainer;
    this.logCallDivider = divider;
    this.noteText = groupTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates ask_detail_call_results, the call result card. */
  @NonNull
  public static CardContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    View root = Rows.inflate(inflater, R.layout.ask_detail_call_results, parent, attachToParent);
    return new CardContentBinding((CardView) root, root.findViewById(R.id.btn_log_call),
        ConstraintDetailBinding.bind(root.findViewById(R.id.call_result_content)),
        root.findViewById(R.id.log_call_container), root.findViewById(R.id.log_call_divider),
        root.findViewById(R.id.note_text));
  }
}
