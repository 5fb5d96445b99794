package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAddDependentBinding extends ViewDataBinding {
  protected FragmentAddDependentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAddDependentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_add_dependent, root, attachToRoot, null);
  }

  public static FragmentAddDependentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_add_dependent, null, false, null);
  }

  public static FragmentAddDependentBinding bind(View view) {
    return (FragmentAddDependentBinding) bind(null, view, R.layout.fragment_add_dependent);
  }
}
