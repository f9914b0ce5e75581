package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zalralor.calltime.R;

/**
 * Binding containing a Chip Group and three chips.
 */
public final class ChipFilterBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Chip chipAll;
    @NonNull
    public final Chip chipRecent;
    @NonNull
    public final Chip chipFavorites;
    /**
     * Passed separately from the chips; this class does not check that the chips belong to this
     * group.
     */
    @NonNull
    public final ChipGroup chipGroup;

    /** The chips of layout fragment_history_tab_header, in the constructor's order. */
    @NonNull
    public final Chip chipContacts;
    @NonNull
    public final Chip chipContribution;
    @NonNull
    public final Chip chipGiving;

    /**
     * The three Chip parameters share a type, so their order alone maps them to all, recent and
     * favorites.
     */
    public ChipFilterBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull Chip chipAll,
            @NonNull Chip chipRecent,
            @NonNull Chip chipFavorites,
            @NonNull ChipGroup chipGroup
    ) {
        this.root = rootLayout;
        this.chipAll = chipAll;
        this.chipRecent = chipRecent;
        this.chipFavorites = chipFavorites;
        this.chipGroup = chipGroup;
        this.chipContacts = chipAll;
        this.chipContribution = chipRecent;
        this.chipGiving = chipFavorites;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates fragment_history_tab_header, the history's filter chips. */
    @NonNull
    public static ChipFilterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        View root = Rows.inflate(inflater, R.layout.fragment_history_tab_header, parent, attachToParent);
        return new ChipFilterBinding((LinearLayout) root, root.findViewById(R.id.chip_contacts),
                root.findViewById(R.id.chip_contribution), root.findViewById(R.id.chip_giving),
                root.findViewById(R.id.chip_group));
    }
}
