package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class SavingsSelectionFragmentBinding extends ViewDataBinding {
  protected SavingsSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SavingsSelectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.savings_selection_fragment, root, attachToRoot, null);
  }

  public static SavingsSelectionFragmentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.savings_selection_fragment, null, false, null);
  }

  public static SavingsSelectionFragmentBinding bind(View view) {
    return (SavingsSelectionFragmentBinding) bind(null, view, R.layout.savings_selection_fragment);
  }
}
