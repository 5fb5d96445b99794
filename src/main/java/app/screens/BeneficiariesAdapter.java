/*
 * Lists an account's beneficiaries in a RecyclerView, each row showing either an amount or an
 * editable percentage. Lists arrive through submitList, which shows them as given, or through
 * setBeneficiaries, which merges with the rows already shown, sorts by type code and hands the
 * result to the owning ViewBeneficiariesFragment. Each bind reads the fragment's
 * beneficiaryByType, primaries and contingentsRunningTotalPercent to place percent-total errors,
 * and it attaches a PercentageTextWatcher for the row's position. The mode flags are read only
 * during bind, so a change shows once rows are rebound.
 */
package app.screens;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.NavigationHelper;
import databinding.ViewBeneficiariesItemBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries;
import com.caldavel.fismobile.view.common.DetailsRow;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeneficiariesAdapter extends RecyclerView.Adapter<BeneficiaryViewHolder> {
    /**
     * getItemCount, every bind and every PercentageTextWatcher index into this list by position,
     * so replacing it needs a notify before rows are bound again.
     */
    public List<ViewBeneficiaries> beneficiaries;
    public final ViewBeneficiariesFragment fragment;
    /**
     * Written by every bind to match showPercentage; PercentageTextWatcher stores typed values
     * only while it is TRUE.
     */
    public Boolean percentEditable;
    public final ArrayList<ViewBeneficiaries> pendingBeneficiaries;
    /**
     * True gives every row the percent input in place of the amount row and enables delete only
     * when enableRemove is set; false always enables delete.
     */
    public boolean showPercentage;
    public ArrayList<ViewBeneficiaries> sortedBeneficiaries;
    public final boolean stableIds;
    /** Set when the mode changes: typing in the percent inputs ends. */
    public boolean hideInput;
    /** While percentages are edited, a row's options open only when this is set. */
    public boolean enableRemove;
    /** A percent input has been touched. */
    public Boolean touched = Boolean.FALSE;
    /** The watcher currently attached to each percent input. */
    private final WeakHashMap<EditText, TextWatcher> percentWatchers = new WeakHashMap<>();

    @Override
    public final BeneficiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewBeneficiariesItemBinding binding = ViewBeneficiariesItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
        return new BeneficiaryViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return this.beneficiaries.size();
    }

    /**
     * Each position gets its own view type, so the RecyclerView never reuses a holder bound at one
     * position for another position, even for rows with the same content.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    public BeneficiariesAdapter(ViewBeneficiariesFragment viewBeneficiariesFragment) {
        Intrinsics.checkNotNullParameter(viewBeneficiariesFragment, "fragment");
        this.fragment = viewBeneficiariesFragment;
        // Starting empty makes the first setBeneficiaries call show its list as given.
        this.beneficiaries = EmptyList.INSTANCE;
        this.sortedBeneficiaries = new ArrayList<>();
        this.pendingBeneficiaries = new ArrayList<>();
        this.percentEditable = Boolean.FALSE;
        this.stableIds = true;
    }

    /**
     * Shows exactly this list, as loaded, without merging.
     */
    public final void submitList(List<ViewBeneficiaries> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.beneficiaries = list;
        notifyDataSetChanged();
    }

    public final void setBeneficiaries(List<ViewBeneficiaries> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.sortedBeneficiaries = new ArrayList<>();
        // With nothing shown, the incoming list is used unchanged and unsorted; otherwise it is
        // appended to the current rows and the whole list is sorted by type code. Example: shown
        // [type 2] and incoming [type 1, type 3] give [type 1, type 2, type 3]; an incoming list
        // that repeats a shown beneficiary leaves it in twice.
        if (!this.beneficiaries.isEmpty()) {
            this.sortedBeneficiaries = new ArrayList<>(this.beneficiaries);
            this.sortedBeneficiaries.addAll(list);
            if (this.sortedBeneficiaries.size() > 1) {
                // sortWith is stable, so beneficiaries with equal type codes keep their relative
                // order.
                CollectionsKt.sortWith(this.sortedBeneficiaries, new BeneficiaryTypeComparator());
            }
            list = this.sortedBeneficiaries;
        }
        this.beneficiaries = list;
        this.fragment.setViewBeneficiaries(list);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(BeneficiaryViewHolder holder, int i) {
        ViewBeneficiaries viewBeneficiaries = this.beneficiaries.get(i);
        Intrinsics.checkNotNullParameter(viewBeneficiaries, "viewBeneficiaries");
        ViewBeneficiariesItemBinding binding = holder.binding;
        binding.setViewBeneficiaries(viewBeneficiaries);
        binding.executePendingBindings();
        int lastPosition = getItemCount() - 1;
        View divider = binding.divider;
        Intrinsics.checkNotNullExpressionValue(divider, "holder.binding.divider");
        if (i == lastPosition) {
            NavigationHelper.hide(divider);
        } else {
            NavigationHelper.show(divider);
        }
        ItemClickListener itemClickListener = new ItemClickListener(i, 0, this);
        binding.deleteButton.setOnClickListener(itemClickListener);
        binding.deleteButton.setEnabled(!this.showPercentage || this.enableRemove);
        if (this.hideInput) {
            binding.percentInput.clearFocus();
        }
        boolean showPercentage = this.showPercentage;
        LinearLayout percentLayout = binding.percentLayout;
        Intrinsics.checkNotNullExpressionValue(percentLayout, "holder.binding.percentLayout");
        DetailsRow rowAmount = binding.rowAmount;
        if (showPercentage) {
            NavigationHelper.show(percentLayout);
            Intrinsics.checkNotNullExpressionValue(rowAmount, "holder.binding.rowAmount");
            NavigationHelper.hide(rowAmount);
            // Binding a row in percentage mode turns percent editing on, the counterpart of the
            // amount mode below.
            this.percentEditable = Boolean.TRUE;
        } else {
            NavigationHelper.hide(percentLayout);
            Intrinsics.checkNotNullExpressionValue(rowAmount, "holder.binding.rowAmount");
            NavigationHelper.show(rowAmount);
            this.percentEditable = Boolean.FALSE;
        }
        ViewBeneficiariesFragment fragment = this.fragment;
        // Error text is managed only when beneficiaryByType has entries; otherwise each row's
        // message keeps whatever visibility it already had.
        if (fragment.beneficiaryByType.size() > 0) {
            // Position of the last primary beneficiary in the list
            int lastPrimaryPosition = ((Number) fragment.beneficiaryByType.get(0)).intValue() - 1;
            TextView errorMessage = binding.beneficiariesErrorMessage;
            // The last primary row shows the primary message unless primaries is exactly 100, the
            // final row shows the contingent message unless contingentsRunningTotalPercent is
            // exactly 100, and every other row hides it. Example: with entry 0 equal to 3 and five
            // rows, row 2 checks primaries, row 4 checks contingents, and rows 0, 1 and 3 hide the
            // message. A null total counts as not 100, and when the last primary row is also the
            // final row only the primary check applies.
            if (i == lastPrimaryPosition) {
                Integer primaryPercentTotal = fragment.primaries;
                if (primaryPercentTotal != null && primaryPercentTotal.intValue() == 100) {
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
                    NavigationHelper.hide(errorMessage);
                } else {
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
                    NavigationHelper.show(errorMessage);
                    errorMessage.setText(R.string.primary_error_msg);
                }
            } else if (i != getItemCount() - 1) {
                Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
                NavigationHelper.hide(errorMessage);
            } else {
                Integer contingentPercentTotal = fragment.contingentsRunningTotalPercent;
                if (contingentPercentTotal != null && contingentPercentTotal.intValue() == 100) {
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
                    NavigationHelper.hide(errorMessage);
                } else {
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
                    NavigationHelper.show(errorMessage);
                    errorMessage.setText(R.string.contigent_error_msg);
                }
            }
        }
        FocusTouchListener touchListener = new FocusTouchListener(this, i, holder);
        EditText percentInput = binding.percentInput;
        percentInput.setOnTouchListener(touchListener);
        // Holders are rebound, so the watcher from the previous bind is removed first; without
        // this the input would keep watchers for old positions, and one edit would write into
        // several rows. Weak keys let an input's entry be collected once nothing else references
        // that input.
        TextWatcher previousWatcher = this.percentWatchers.get(percentInput);
        if (previousWatcher != null) {
            percentInput.removeTextChangedListener(previousWatcher);
        }
        PercentageTextWatcher percentWatcher = new PercentageTextWatcher(this, i);
        this.percentWatchers.put(percentInput, percentWatcher);
        percentInput.addTextChangedListener(percentWatcher);
    }

    /** Orders beneficiaries by their type code. */
    public static final class BeneficiaryTypeComparator<T> implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // compareValues puts null type codes before any non-null code.
            return ComparisonsKt.compareValues(((ViewBeneficiaries) obj).getBeneficiaryTypeCde(), ((ViewBeneficiaries) obj2).getBeneficiaryTypeCde());
        }
    }
}
