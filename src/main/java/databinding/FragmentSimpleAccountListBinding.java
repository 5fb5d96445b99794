package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSimpleAccountListBinding extends ViewDataBinding {
  protected FragmentSimpleAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentSimpleAccountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_simple_account_list, root, attachToRoot, null);
  }

  public static FragmentSimpleAccountListBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_simple_account_list, null, false, null);
  }

  public static FragmentSimpleAccountListBinding bind(View view) {
    return (FragmentSimpleAccountListBinding) bind(null, view, R.layout.fragment_simple_account_list);
  }
}
