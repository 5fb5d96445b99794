/*
 * Gives typed access to the selection grid and skip button of the chronic conditions selector
 * layout. Both inflate overloads and bind use the same layout id. The constructor looks each view
 * up once from the root, so the fields stay fixed for the life of the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.GridSelectableView;
import com.caldavel.fismobile.view.SkipButton;

public abstract class FragmentChronicConditionsSelectorBinding extends ViewDataBinding {
  public final GridSelectableView selectionGrid;
  public final SkipButton skipButton;

  protected FragmentChronicConditionsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById returns null when the layout has no view with this id, so either field can be
    // null.
    this.selectionGrid = _root.findViewById(R.id.selection_grid);
    this.skipButton = _root.findViewById(R.id.skip_button);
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
