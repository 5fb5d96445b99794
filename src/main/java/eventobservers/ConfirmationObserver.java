package eventobservers;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.taxforms.TaxFormDeliveryConfirmation;

/**
 * Leaves a confirmation screen once its confirmation arrives. Kind 12: the tax form delivery
 * confirmation pops the whole tax form flow, as its back press does.
 */
public final class ConfirmationObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public ConfirmationObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        TaxFormDeliveryConfirmation fragment = (TaxFormDeliveryConfirmation) target;
        NavHostFragment.findNavController(fragment).popBackStack(R.id.fragment_tax_form, true);
    }
}
