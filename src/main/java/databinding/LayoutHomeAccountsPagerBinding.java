package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutHomeAccountsPagerBinding extends ViewDataBinding {
  protected LayoutHomeAccountsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutHomeAccountsPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_home_accounts_pager, root, attachToRoot, null);
  }

  public static LayoutHomeAccountsPagerBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_home_accounts_pager, null, false, null);
  }

  public static LayoutHomeAccountsPagerBinding bind(View view) {
    return (LayoutHomeAccountsPagerBinding) bind(null, view, R.layout.layout_home_accounts_pager);
  }
}
