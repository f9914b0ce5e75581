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

    /** The chips of layout fragment_history_tab_header, in the constructor's order. */
    @NonNull
    public final Chip chipContacts;
    @NonNull
    public final Chip chipContribution;
    @NonNull
    public final Chip chipGiving;
    /**
     * Passed separately from the chips; this class does not check that the chips belong to this
     * group.
     */
    @NonNull
    public final ChipGroup chipGroup;

    /**
     * The three Chip parameters share a type, so their order alone maps them to contacts,
     * contribution and giving.
     */
    public ChipFilterBinding(
            @NonNull LinearLayout root,
            @NonNull Chip chipContacts,
            @NonNull Chip chipContribution,
            @NonNull Chip chipGiving,
            @NonNull ChipGroup chipGroup
    ) {
        this.root = root;
        this.chipContacts = chipContacts;
        this.chipContribution = chipContribution;
        this.chipGiving = chipGiving;
        this.chipGroup = chipGroup;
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
