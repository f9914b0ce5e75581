package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import androidx.viewbinding.ViewBinding;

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
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
