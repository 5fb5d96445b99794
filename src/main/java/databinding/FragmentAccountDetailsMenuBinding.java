/*
 * Exposes the single RecyclerView of the account-details menu layout, found by id at construction.
 * It has inflate and bind factories for R.layout.fragment_account_details_menu. The adapter and
 * layout manager are not set here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountDetailsMenuBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected FragmentAccountDetailsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Null if the inflated layout has no R.id.recycler_view.
    recyclerView = _root.findViewById(R.id.recycler_view);
  }

  public static FragmentAccountDetailsMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_details_menu, root, attachToRoot, null);
  }

  public static FragmentAccountDetailsMenuBinding inflate(LayoutInflater inflater) {
    // Inflated detached, for a caller that attaches it later.
    return inflateInternal(inflater, R.layout.fragment_account_details_menu, null, false, null);
  }

  public static FragmentAccountDetailsMenuBinding bind(View view) {
    return (FragmentAccountDetailsMenuBinding) bind(null, view, R.layout.fragment_account_details_menu);
  }
}
