package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding containing only a textual message.
 */
public final class SimpleTextBinding implements ViewBinding {

    /**
     * getRoot returns this ConstraintLayout, not the TextView.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The only view besides the root.
     */
    @NonNull
    public final TextView messageView;

    public SimpleTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView messageView
    ) {
        this.root = rootView;
        this.messageView = messageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
