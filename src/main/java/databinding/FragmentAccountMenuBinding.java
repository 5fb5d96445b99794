package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountMenuBinding extends ViewDataBinding {
  protected FragmentAccountMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAccountMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_menu, root, attachToRoot, null);
  }

  public static FragmentAccountMenuBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_menu, null, false, null);
  }

  public static FragmentAccountMenuBinding bind(View view) {
    return (FragmentAccountMenuBinding) bind(null, view, R.layout.fragment_account_menu);
  }
}
