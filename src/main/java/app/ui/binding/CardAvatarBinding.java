package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Card whose contact row is a nested AvatarRowBinding; that row's views are reached through
 * contact.
 */
public final class CardAvatarBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AvatarRowBinding contact;

  public CardAvatarBinding(@NonNull MaterialCardView rootView, @NonNull AvatarRowBinding contact,
      @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.contact = contact;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
