package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewPhoneNumberEditTextBinding extends ViewDataBinding {
  protected ViewPhoneNumberEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
