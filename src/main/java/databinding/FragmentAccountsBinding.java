/*
 * Binding for the accounts screen: two included layouts wrapped in their own bindings, filter tabs
 * over a ViewPager, and a floating action button with an overlay view. Each view is located once
 * by id in the constructor. The included sections get nested binding objects, so their children
 * are reached as header or accountTabs fields. Inflate and bind statics build the binding from the
 * layout or from an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldavel.fismobile.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAccountsBinding extends ViewDataBinding {
  public final ViewAccountsTabBinding accountTabs;
  public final WidgetAccountHeaderBinding header;
  public final TabLayout filterTabs;
  public final ViewPager filterPager;
  public final View fabOverlay;
  public final ImageButton accountsFab;

  protected FragmentAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Wraps the included layout's root in its own binding, so that section's views are reached
    // through this field.
    accountTabs = ViewAccountsTabBinding.bind(_root.findViewById(R.id.account_tabs));
    header = WidgetAccountHeaderBinding.bind(_root.findViewById(R.id.header));
    filterTabs = _root.findViewById(R.id.filter_tabs);
    filterPager = _root.findViewById(R.id.filter_pager);
    fabOverlay = _root.findViewById(R.id.fab_overlay);
    accountsFab = _root.findViewById(R.id.accounts_fab);
  }

  public static FragmentAccountsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_accounts, root, attachToRoot, null);
  }

  public static FragmentAccountsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_accounts, null, false, null);
  }

  public static FragmentAccountsBinding bind(View view) {
    return (FragmentAccountsBinding) bind(null, view, R.layout.fragment_accounts);
  }
}
