package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
