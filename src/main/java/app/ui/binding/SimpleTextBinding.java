/*
 * Wraps the timeline_group_header row, a ConstraintLayout holding one title text. inflate builds
 * the row through Rows.inflate and looks the title up by id, and the constructor stores that
 * TextView in both messageView and historyGroupTitle, so setting text through either field changes
 * the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zalralor.calltime.R;

/**
 * Binding containing only a textual message.
 */
public final class SimpleTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView messageView;

    /** history_group_title, the text of layout timeline_group_header. */
    @NonNull
    public final TextView historyGroupTitle;

    public SimpleTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView messageView
    ) {
        this.root = rootView;
        this.messageView = messageView;
        this.historyGroupTitle = messageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates timeline_group_header, a month's title in the history. */
    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        View root = Rows.inflate(inflater, R.layout.timeline_group_header, parent, attachToParent);
        // A root of any other type makes this cast throw ClassCastException before the binding is
        // built.
        return new SimpleTextBinding((ConstraintLayout) root, root.findViewById(R.id.history_group_title));
    }
}
