package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentBaseDateSelectableBinding extends ViewDataBinding {
  protected FragmentBaseDateSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentBaseDateSelectableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_base_date_selectable, root, attachToRoot, null);
  }

  public static FragmentBaseDateSelectableBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_base_date_selectable, null, false, null);
  }

  public static FragmentBaseDateSelectableBinding bind(View view) {
    return (FragmentBaseDateSelectableBinding) bind(null, view, R.layout.fragment_base_date_selectable);
  }
}
