/*
 * Binds the mark-as-paid layout and keeps its titled container and selectable grid as final
 * fields, found by id in the constructor. The inflate overloads create the binding while inflating
 * the layout, and bind wraps an already inflated view. No variables are bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.GridSelectableView;
import com.caldavel.fismobile.view.TitledLinearLayout;

public abstract class FragmentMarkAsPaidBinding extends ViewDataBinding {
  public final TitledLinearLayout titledLayout;
  /**
   * Looked up only; this binding sets no content or listener on the grid or on the titled layout.
   */
  public final GridSelectableView grid;

  protected FragmentMarkAsPaidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    titledLayout = _root.findViewById(R.id.titled_layout);
    grid = _root.findViewById(R.id.grid);
  }

  public static FragmentMarkAsPaidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_mark_as_paid, root, attachToRoot, null);
  }

  public static FragmentMarkAsPaidBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_mark_as_paid, null, false, null);
  }

  public static FragmentMarkAsPaidBinding bind(View view) {
    return (FragmentMarkAsPaidBinding) bind(null, view, R.layout.fragment_mark_as_paid);
  }
}
