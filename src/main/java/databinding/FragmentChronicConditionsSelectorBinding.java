package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentChronicConditionsSelectorBinding extends ViewDataBinding {
  protected FragmentChronicConditionsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentChronicConditionsSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_chronic_conditions_selector, root, attachToRoot, null);
  }

  public static FragmentChronicConditionsSelectorBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_chronic_conditions_selector, null, false, null);
  }

  public static FragmentChronicConditionsSelectorBinding bind(View view) {
    return (FragmentChronicConditionsSelectorBinding) bind(null, view, R.layout.fragment_chronic_conditions_selector);
  }
}
