package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding containing a primary action button,
 * and a secondary button with an icon.
 */
public final class ActionCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton primaryButton;
    /**
     * Same type as the imageView parameter, so argument order decides which view is stored.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final Button secondaryButton;

    /**
     * The actionButton parameter becomes secondaryButton, and iconView comes from the last
     * argument, icon, not from imageView.
     */
    public ActionCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView title,
            @NonNull MaterialButton primaryButton,
            @NonNull ImageView imageView,
            @NonNull Button actionButton,
            @NonNull ImageView icon
    ) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = actionButton;
        this.iconView = icon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
