/*
 * Builds the binding for the basic ask list row: inflate expands layout ask_list_item_basic, finds
 * the ask_item_content view inside it and hands that view to AvatarRowBinding.bind, so the avatar
 * row's views come already bound. A missing content view fails at once, with its resource name in
 * the message, rather than later at first use.
 */
package app.ui.binding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralor.calltime.R;

/**
 * Wraps a nested AvatarRowBinding; the avatar and its text lines are reached through
 * askItemContent.
 */
public final class AskListItemBasicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarRowBinding askItemContent;

  public AskListItemBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarRowBinding content) {
    this.rootView = rootView;
    this.askItemContent = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AskListItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is both searched for the content view and cast to ConstraintLayout to
    // become the binding's root.
    View root = inflater.inflate(R.layout.ask_list_item_basic, parent, attachToParent);
    View content = root.findViewById(R.id.ask_item_content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.ask_item_content)));
    }
    return new AskListItemBasicBinding((ConstraintLayout) root, AvatarRowBinding.bind(content));
  }
}
