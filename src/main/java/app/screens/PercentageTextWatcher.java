/*
 * Reacts to edits in one row's percent input and writes the typed value into that row's
 * beneficiary. It acts only for the row whose position equals the fragment's totalCount, and only
 * while the adapter reports percentEditable. It then hands the whole list to the fragment through
 * setViewBeneficiaries.
 */
package app.screens;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import app.util.IndexedRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class PercentageTextWatcher implements TextWatcher {
    public final BeneficiariesAdapter adapter;
    public final int position;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    public PercentageTextWatcher(BeneficiariesAdapter beneficiariesAdapter, int i) {
        this.adapter = beneficiariesAdapter;
        this.position = i;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        Integer placeholderCount = this.adapter.fragment.totalCount;
        // areEqual with true also treats a null percentEditable as not editable.
        if (placeholderCount != null && placeholderCount.intValue() == this.position && Intrinsics.areEqual((Object) this.adapter.percentEditable, (Object) true)) {
            // Cleared text stores 0 and brings the totals up to date, without a refresh that would
            // write the 0 into the field being typed.
            if (!(editable.toString().length() > 0)) {
                this.adapter.beneficiaries.get(this.position).setPercentage(0);
                this.adapter.fragment.setViewBeneficiaries(this.adapter.beneficiaries);
                return;
            }
            // parseInt needs the text to be a decimal integer within int range; any other text
            // throws NumberFormatException.
            this.adapter.beneficiaries.get(this.position).setPercentage(Integer.parseInt(editable.toString()));
            this.adapter.fragment.setViewBeneficiaries(this.adapter.beneficiaries);
            // Posting to the main looper makes the runnable run after this text callback returns,
            // not inside it.
            new Handler(Looper.getMainLooper()).post(new IndexedRunnable(10, this.adapter));
        }
    }
}
