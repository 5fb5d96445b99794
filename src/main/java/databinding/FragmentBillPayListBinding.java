/*
 * Binds the bill pay list layout and exposes a horizontal filter menu, a loading view and a
 * RecyclerView. The constructor looks up all three by id, and callers then fill the list with an
 * adapter and show or hide the loading view. The binding holds no variables.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.HorizontalMenuView;

public abstract class FragmentBillPayListBinding extends ViewDataBinding {
  public final HorizontalMenuView filterMenu;
  /**
   * A TextView, found under the id loading_layout.
   */
  public final TextView loadingLayout;
  public final RecyclerView recyclerView;

  protected FragmentBillPayListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    filterMenu = _root.findViewById(R.id.filter_menu);
    loadingLayout = _root.findViewById(R.id.loading_layout);
    // This RecyclerView gets no adapter or layout manager here; both are up to the caller.
    recyclerView = _root.findViewById(R.id.recycler_view);
  }

  public static FragmentBillPayListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_bill_pay_list, root, attachToRoot, null);
  }

  public static FragmentBillPayListBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_bill_pay_list, null, false, null);
  }

  public static FragmentBillPayListBinding bind(View view) {
    return (FragmentBillPayListBinding) bind(null, view, R.layout.fragment_bill_pay_list);
  }
}
