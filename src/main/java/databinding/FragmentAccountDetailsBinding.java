package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountDetailsBinding extends ViewDataBinding {
  protected FragmentAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_details, root, attachToRoot, null);
  }

  public static FragmentAccountDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_details, null, false, null);
  }

  public static FragmentAccountDetailsBinding bind(View view) {
    return (FragmentAccountDetailsBinding) bind(null, view, R.layout.fragment_account_details);
  }
}
