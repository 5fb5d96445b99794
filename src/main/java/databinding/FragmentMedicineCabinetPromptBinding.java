/*
 * Exposes the selection grid and the skip button of the fragment_medicine_cabinet_prompt layout,
 * and builds instances from that layout or from an existing view. Both custom views are found by
 * id once, in the constructor, and the subclass provides the binding step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.GridSelectableView;
import com.caldavel.fismobile.view.SkipButton;

public abstract class FragmentMedicineCabinetPromptBinding extends ViewDataBinding {
  public final GridSelectableView selectionGrid;
  public final SkipButton skipButton;

  /**
   * A field stays null when the inflated layout does not contain its id.
   */
  protected FragmentMedicineCabinetPromptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionGrid = _root.findViewById(R.id.selection_grid);
    this.skipButton = _root.findViewById(R.id.skip_button);
  }

  public static FragmentMedicineCabinetPromptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_medicine_cabinet_prompt, root, attachToRoot, null);
  }

  public static FragmentMedicineCabinetPromptBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_medicine_cabinet_prompt, null, false, null);
  }

  /**
   * Passes no binding component, and the cast expects the view to come from this layout.
   */
  public static FragmentMedicineCabinetPromptBinding bind(View view) {
    return (FragmentMedicineCabinetPromptBinding) bind(null, view, R.layout.fragment_medicine_cabinet_prompt);
  }
}
