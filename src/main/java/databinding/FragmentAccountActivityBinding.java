package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountActivityBinding extends ViewDataBinding {
  protected FragmentAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAccountActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_activity, root, attachToRoot, null);
  }

  public static FragmentAccountActivityBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_activity, null, false, null);
  }

  public static FragmentAccountActivityBinding bind(View view) {
    return (FragmentAccountActivityBinding) bind(null, view, R.layout.fragment_account_activity);
  }
}
