/*
 * Builds the binding for the featured ask row, whose root is a MaterialCardView: inflate expands
 * layout ask_list_item_featured, binds its ask_item_content view through AvatarRowBinding.bind and
 * stores the result as askItemContent. The card itself becomes rootView, so getRoot returns the
 * card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalralor.calltime.R;

/**
 * Card whose contact row is a nested AvatarRowBinding; that row's views are reached through
 * askItemContent.
 */
public final class AskListItemFeaturedBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AvatarRowBinding askItemContent;

  public AskListItemFeaturedBinding(@NonNull MaterialCardView rootView, @NonNull AvatarRowBinding contact,
      @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.askItemContent = contact;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AskListItemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_list_item_featured, parent, attachToParent);
    View content = root.findViewById(R.id.ask_item_content);
    // Throwing here, with the id's resource name in the message, keeps a layout without the
    // content view from producing a binding whose nested row would have no views.
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.ask_item_content)));
    }
    return new AskListItemFeaturedBinding((MaterialCardView) root, AvatarRowBinding.bind(content),
        (MaterialCardView) root);
  }
}
