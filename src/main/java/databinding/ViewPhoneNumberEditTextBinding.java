/*
 * Gives typed access to the EditText of the view_phone_number_edit_text layout. The inflate and
 * bind factories create or attach the binding, and the constructor resolves the field once, so
 * callers read or set the entered number without searching the view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import android.widget.EditText;

import com.caldavel.fismobile.R;

public abstract class ViewPhoneNumberEditTextBinding extends ViewDataBinding {
  public final EditText phoneNumber;

  protected ViewPhoneNumberEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Found under the root only; null if the layout has no phone_number id, and any text read from
    // it would then throw.
    phoneNumber = _root.findViewById(R.id.phone_number);
  }

  public static ViewPhoneNumberEditTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_phone_number_edit_text, root, attachToRoot, null);
  }

  public static ViewPhoneNumberEditTextBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_phone_number_edit_text, null, false, null);
  }

  public static ViewPhoneNumberEditTextBinding bind(View view) {
    return (ViewPhoneNumberEditTextBinding) bind(null, view, R.layout.view_phone_number_edit_text);
  }
}
