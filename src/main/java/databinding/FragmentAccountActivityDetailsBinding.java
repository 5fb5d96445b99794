package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountActivityDetailsBinding extends ViewDataBinding {
  protected FragmentAccountActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAccountActivityDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_activity_details, root, attachToRoot, null);
  }

  public static FragmentAccountActivityDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_activity_details, null, false, null);
  }

  public static FragmentAccountActivityDetailsBinding bind(View view) {
    return (FragmentAccountActivityDetailsBinding) bind(null, view, R.layout.fragment_account_activity_details);
  }
}
