/*
 * Binds the add-mobile-phone layout. Its views are a phone EditText with a send Button and a code
 * EditText with a verify Button, each looked up once by id in the constructor and exposed as a
 * final field. inflate creates the view tree for this layout, bind attaches to a tree that is
 * already built, and the result is typed or cast to this abstract class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentOpportunityAddMobilePhoneBinding extends ViewDataBinding {
  public final EditText phoneInput;
  public final Button sendButton;
  public final EditText codeInput;
  public final Button verifyButton;

  protected FragmentOpportunityAddMobilePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    phoneInput = _root.findViewById(R.id.phone_input);
    sendButton = _root.findViewById(R.id.send_button);
    codeInput = _root.findViewById(R.id.code_input);
    verifyButton = _root.findViewById(R.id.verify_button);
  }

  /**
   * When attachToRoot is true the inflated view is added to root, and the binding is returned
   * either way.
   */
  public static FragmentOpportunityAddMobilePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_opportunity_add_mobile_phone, root, attachToRoot, null);
  }

  public static FragmentOpportunityAddMobilePhoneBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_opportunity_add_mobile_phone, null, false, null);
  }

  public static FragmentOpportunityAddMobilePhoneBinding bind(View view) {
    return (FragmentOpportunityAddMobilePhoneBinding) bind(null, view, R.layout.fragment_opportunity_add_mobile_phone);
  }
}
