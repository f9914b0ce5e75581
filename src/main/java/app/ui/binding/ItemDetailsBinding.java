/*
 * Holds the views of one timeline history entry so a caller can reach them through typed fields
 * instead of repeated lookups. inflate builds the row through Rows.inflate, casts its root to
 * ConstraintLayout, looks up each child by id and passes them to the constructor in the order it
 * expects; getRoot hands back that ConstraintLayout.
 */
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

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView historyDescription;
    @NonNull
    public final TextView historyReadMore;
    @NonNull
    public final TextView historySubTitle;
    @NonNull
    public final TextView historyTitle;

    /**
     * The four TextView parameters share one type, so only their order decides which field each
     * lands in.
     */
    public ItemDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView historyDescription,
            @NonNull TextView historyReadMore,
            @NonNull TextView historySubTitle,
            @NonNull TextView historyTitle,
            @NonNull View divider,
            @NonNull android.widget.ImageView imageView
    ) {
        this.root = rootView;
        this.historyDescription = historyDescription;
        this.historyReadMore = historyReadMore;
        this.historySubTitle = historySubTitle;
        this.historyTitle = historyTitle;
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
        // Each findViewById result must sit in the argument position of its field, so swapping
        // history_read_more and history_sub_title here would still compile but fill the wrong
        // fields. The cast throws ClassCastException if the inflated root is not a
        // ConstraintLayout.
        return new ItemDetailsBinding((ConstraintLayout) root, root.findViewById(R.id.history_description),
                root.findViewById(R.id.history_read_more), root.findViewById(R.id.history_sub_title),
                root.findViewById(R.id.history_title), root.findViewById(R.id.timeline_divider),
                root.findViewById(R.id.timeline_icon));
    }
}
