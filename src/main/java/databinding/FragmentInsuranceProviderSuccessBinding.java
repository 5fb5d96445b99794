/*
 * Wraps the insurance provider success layout, whose only looked-up view is the acknowledgement
 * button, found by id when the binding is built. The inflate overloads create the binding while
 * inflating the layout, and bind wraps a view already inflated from it. The binding stores no
 * variables.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentInsuranceProviderSuccessBinding extends ViewDataBinding {
  /**
   * Null if the layout has no view with this id, because findViewById returns null in that case.
   */
  public final Button btnThanksGotIt;

  protected FragmentInsuranceProviderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnThanksGotIt = _root.findViewById(R.id.btn_thanks_got_it);
  }

  public static FragmentInsuranceProviderSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_insurance_provider_success, root, attachToRoot, null);
  }

  public static FragmentInsuranceProviderSuccessBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_insurance_provider_success, null, false, null);
  }

  public static FragmentInsuranceProviderSuccessBinding bind(View view) {
    return (FragmentInsuranceProviderSuccessBinding) bind(null, view, R.layout.fragment_insurance_provider_success);
  }
}
