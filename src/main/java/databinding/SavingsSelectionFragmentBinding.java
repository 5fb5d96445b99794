/*
 * Typed binding for savings_selection_fragment that exposes a subtitle text view and a view pager,
 * both found by id once when the binding is built. Inflating and binding go through the inherited
 * helpers with this layout's id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldavel.fismobile.R;

public abstract class SavingsSelectionFragmentBinding extends ViewDataBinding {
  public final TextView tvSubtitle;
  public final ViewPager vpFilters;

  protected SavingsSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and set only here, so swapping views in the tree later does not
    // refresh them; a missing id leaves null.
    tvSubtitle = _root.findViewById(R.id.tv_subtitle);
    vpFilters = _root.findViewById(R.id.vp_filters);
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
