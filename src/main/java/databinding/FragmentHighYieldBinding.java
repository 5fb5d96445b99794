package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentHighYieldBinding extends ViewDataBinding {
  protected FragmentHighYieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentHighYieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_high_yield, root, attachToRoot, null);
  }

  public static FragmentHighYieldBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_high_yield, null, false, null);
  }

  public static FragmentHighYieldBinding bind(View view) {
    return (FragmentHighYieldBinding) bind(null, view, R.layout.fragment_high_yield);
  }
}
