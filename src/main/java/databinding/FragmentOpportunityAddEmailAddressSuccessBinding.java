/*
 * Holds the views of the email-added success layout, a message TextView and a done Button, which
 * are found by id in the root when the binding is constructed. The static inflate overloads build
 * the layout through inflateInternal, and bind wraps a view that is already inflated. Both leave
 * the choice of concrete class to the layout mapper.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentOpportunityAddEmailAddressSuccessBinding extends ViewDataBinding {
  public final TextView successMessage;
  public final Button doneButton;

  protected FragmentOpportunityAddEmailAddressSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    successMessage = _root.findViewById(R.id.success_message);
    doneButton = _root.findViewById(R.id.done_button);
  }

  public static FragmentOpportunityAddEmailAddressSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_opportunity_add_email_address_success, root, attachToRoot, null);
  }

  /**
   * With no parent, the root's layout_ attributes are not applied, so the caller must size or
   * attach the view itself.
   */
  public static FragmentOpportunityAddEmailAddressSuccessBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_opportunity_add_email_address_success, null, false, null);
  }

  public static FragmentOpportunityAddEmailAddressSuccessBinding bind(View view) {
    return (FragmentOpportunityAddEmailAddressSuccessBinding) bind(null, view, R.layout.fragment_opportunity_add_email_address_success);
  }
}
