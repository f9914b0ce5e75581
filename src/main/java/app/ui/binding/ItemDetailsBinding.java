package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zalralor.calltime.R;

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

    /** The ids of layout timeline, in the order of the constructor's text views. */
    @NonNull
    public final TextView historyDescription;
    @NonNull
    public final TextView historyReadMore;
    @NonNull
    public final TextView historySubTitle;
    @NonNull
    public final TextView historyTitle;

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
        this.historyDescription = title;
        this.historyReadMore = subtitle;
        this.historySubTitle = date;
        this.historyTitle = count;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates timeline, a history entry. */
    @NonNull
    public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        View root = Rows.inflate(inflater, R.layout.timeline, parent, attachToParent);
        return new ItemDetailsBinding((ConstraintLayout) root, root.findViewById(R.id.history_description),
                root.findViewById(R.id.history_read_more), root.findViewById(R.id.history_sub_title),
                root.findViewById(R.id.history_title), root.findViewById(R.id.timeline_divider),
                root.findViewById(R.id.timeline_icon));
    }
}
