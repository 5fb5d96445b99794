/*
 * Abstract binding for the add-email layout. The constructor looks up an email EditText and two
 * Buttons in the inflated root and keeps them as public final fields. The static inflate and bind
 * methods create a binding for that layout, or attach one to it, through ViewDataBinding. Callers
 * attach listeners and read input through these fields, and the concrete subclass supplies
 * executeBindings.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentOpportunityAddEmailAddressBinding extends ViewDataBinding {
  public final EditText emailInput;
  public final Button addButton;
  public final Button notNowButton;

  protected FragmentOpportunityAddEmailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById returns null when the layout lacks the id, so each of these fields can be null.
    emailInput = _root.findViewById(R.id.email_input);
    addButton = _root.findViewById(R.id.add_button);
    notNowButton = _root.findViewById(R.id.not_now_button);
  }

  public static FragmentOpportunityAddEmailAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_opportunity_add_email_address, root, attachToRoot, null);
  }

  public static FragmentOpportunityAddEmailAddressBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_opportunity_add_email_address, null, false, null);
  }

  public static FragmentOpportunityAddEmailAddressBinding bind(View view) {
    return (FragmentOpportunityAddEmailAddressBinding) bind(null, view, R.layout.fragment_opportunity_add_email_address);
  }
}
