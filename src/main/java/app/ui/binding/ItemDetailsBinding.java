package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding containing four text views.
 */
public final class ItemDetailsBinding implements ViewBinding {

    /**
     * Returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView countView;

    /**
     * The four TextView parameters share one type, so only their order, title, subtitle, date,
     * count, decides which field each lands in.
     */
    public ItemDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull TextView date,
            @NonNull TextView count,
            @NonNull View divider,
            @NonNull android.widget.ImageView imageView
    ) {
        this.root = rootView;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.dateView = date;
        this.countView = count;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
