/*
 * Serves two clicks on the add-beneficiary screen, chosen by mode: mode 0 navigates up, and every
 * other mode opens a state picker. The picker is built from the states string array and drops
 * entries with an empty code. It preselects the entry whose code equals the form's current state
 * and hands the picked result to an AddBeneficiaryFormObserver with mode 1.
 */
package app.screens;

import android.view.View;

import app.common.NavigationHelper;
import app.config.chain.DialogUtils;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.account.AddBeneficiaryFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BeneficiaryClickListener implements View.OnClickListener {
    public final int mode;
    public final AddBeneficiaryFragment fragment;

    public BeneficiaryClickListener(AddBeneficiaryFragment addBeneficiaryFragment, int mode) {
        this.mode = mode;
        this.fragment = addBeneficiaryFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AddBeneficiaryFragment addBeneficiaryFragment = this.fragment;
        switch (mode) {
            case 0:
                int unsetId = AddBeneficiaryFragment.UNSET_ID;
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                NavigationHelper.navigateUp(addBeneficiaryFragment);
                return;
            default:
                int defaultId = AddBeneficiaryFragment.UNSET_ID;
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                String[] stringArray = addBeneficiaryFragment.getResources().getStringArray(R.array.states);
                Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.states)");
                // Each entry holds a code and a name separated by "|".
                ArrayList arrayList = new ArrayList<>(stringArray.length);
                for (String entry : stringArray) {
                    Intrinsics.checkNotNullExpressionValue(entry, "it");
                    // Splitting on "|" with no limit turns, for example, "XX|Name" into [XX,
                    // Name], so index 0 is the code and index 1 the label.
                    List parts = kotlin.text.StringsKt.split(entry, new String[]{"|"}, false, 0);
                    String code = (String) parts.get(0);
                    String name = (String) parts.get(1);
                    arrayList.add(new Pair(code, name));
                }
                ArrayList arrayList2 = new ArrayList<>();
                for (Object next : arrayList) {
                    // Entries whose code is empty are dropped, so a placeholder such as "|Select"
                    // never appears among the choices.
                    if (!(((CharSequence) ((Pair) next).getFirst()).length() > 0)) {
                        next = null;
                    }
                    if (next != null) {
                        arrayList2.add(next);
                    }
                }
                Integer title = R.string.add_dependents_state;
                Iterator iterator = arrayList2.iterator();
                Object selected;
                // Scans the filtered list for the first pair whose code equals the form's state.
                // If none matches, including when the state is null, selected ends as null and the
                // picker opens with nothing preselected.
                do {
                    if (!iterator.hasNext()) {
                        selected = null;
                        break;
                    }
                    selected = iterator.next();
                } while (!Intrinsics.areEqual(((Pair) selected).getFirst(),
                        addBeneficiaryFragment.getViewModel().form.getState()));
                // The result is observed with the view lifecycle owner, so the observer stops when
                // the fragment's view is destroyed.
                DialogUtils.showPicker(addBeneficiaryFragment, title, arrayList2, (Pair) selected)
                        .getResult()
                        .observe(addBeneficiaryFragment.getViewLifecycleOwner(),
                                new AddBeneficiaryFormObserver(addBeneficiaryFragment, 1));
                return;
        }
    }
}
