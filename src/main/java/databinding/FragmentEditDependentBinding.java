package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentEditDependentBinding extends ViewDataBinding {
  protected FragmentEditDependentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentEditDependentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_edit_dependent, root, attachToRoot, null);
  }

  public static FragmentEditDependentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_edit_dependent, null, false, null);
  }

  public static FragmentEditDependentBinding bind(View view) {
    return (FragmentEditDependentBinding) bind(null, view, R.layout.fragment_edit_dependent);
  }
}
