package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentDependentDetailsBinding extends ViewDataBinding {
  protected FragmentDependentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentDependentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_dependent_details, root, attachToRoot, null);
  }

  public static FragmentDependentDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_dependent_details, null, false, null);
  }

  public static FragmentDependentDetailsBinding bind(View view) {
    return (FragmentDependentDetailsBinding) bind(null, view, R.layout.fragment_dependent_details);
  }
}
