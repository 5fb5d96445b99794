/*
 * Shows an EditText's full text while it has focus and applies PartialMaskTransformation.MASKED
 * when focus leaves. Every kind sets the same transformation; the kind only decides which
 * fragment's constant is read first, with 0 reading AddBeneficiaryFragment, 1
 * EditWithdrawalAccountFragment and any other ProfileWithdrawalAccountFragment.
 */
package app.screens;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.common.PartialMaskTransformation;

import com.caldavel.fismobile.fragment.account.AddBeneficiaryFragment;
import com.caldavel.fismobile.fragment.billpay.EditWithdrawalAccountFragment;
import com.caldavel.fismobile.fragment.profile.ProfileWithdrawalAccountFragment;

public final class PasswordVisibilityFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final int kind;

    public PasswordVisibilityFocusListener(EditText editText, int kind) {
        this.kind = kind;
        this.editText = editText;
    }

    /**
     * The one-argument form uses kind 1.
     */
    public PasswordVisibilityFocusListener(EditText editText) {
        this(editText, 1);
    }

    /**
     * Takes the kind first but builds the same listener as the two-argument form.
     */
    public PasswordVisibilityFocusListener(int kind, EditText editText) {
        this(editText, kind);
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        TextView editText = this.editText;
        switch (this.kind) {
            case 0:
                int i2 = AddBeneficiaryFragment.UNSET_ID;
                editText.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : PartialMaskTransformation.MASKED);
                return;
            case 1:
                int i3 = EditWithdrawalAccountFragment.NO_FLAGS;
                editText.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : PartialMaskTransformation.MASKED);
                return;
            default:
                int i4 = ProfileWithdrawalAccountFragment.INITIAL_INDEX;
                editText.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : PartialMaskTransformation.MASKED);
                return;
        }
    }
}
