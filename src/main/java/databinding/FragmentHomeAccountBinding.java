package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentHomeAccountBinding extends ViewDataBinding {
  protected FragmentHomeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentHomeAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_home_account, root, attachToRoot, null);
  }

  public static FragmentHomeAccountBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_home_account, null, false, null);
  }

  public static FragmentHomeAccountBinding bind(View view) {
    return (FragmentHomeAccountBinding) bind(null, view, R.layout.fragment_home_account);
  }
}
