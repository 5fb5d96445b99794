/*
 * Collects the home screen's views. Plain widgets cover the floating action button, its menu, its
 * overlay and two menu buttons, and child bindings cover the included opportunities, repayment,
 * toolbar and accounts sections. The constructor finds each view by id once; for an included
 * layout it passes the found root view to that layout's own static bind. Views inside an include
 * are therefore reached through the child binding, not through this class. Instances come from the
 * inflate overloads or from bind on an already inflated view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final LayoutHomeOpportunitiesBinding opportunities;
  public final LinearLayout fabMenu;
  public final View fabOverlay;
  public final LayoutHomeRepaymentBinding repayment;
  public final Button fabFindCare;
  public final Button fabMedicineCabinet;
  public final ImageButton fab;

  public final LayoutHomeToolbarWithGreetingBinding toolbar;
  public final LayoutHomeAccountsPagerBinding accountsSection;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The include id resolves to the included layout's root view, which the matching child binding
    // class then wraps; the same pattern applies to repayment, toolbar and accounts_section.
    this.opportunities = LayoutHomeOpportunitiesBinding.bind(_root.findViewById(R.id.opportunities));
    this.fabMenu = _root.findViewById(R.id.fab_menu);
    this.fabOverlay = _root.findViewById(R.id.fab_overlay);
    this.repayment = LayoutHomeRepaymentBinding.bind(_root.findViewById(R.id.repayment));
    this.fabFindCare = _root.findViewById(R.id.fab_find_care);
    this.fabMedicineCabinet = _root.findViewById(R.id.fab_medicine_cabinet);
    this.fab = _root.findViewById(R.id.fab);
    this.toolbar = LayoutHomeToolbarWithGreetingBinding.bind(_root.findViewById(R.id.toolbar));
    this.accountsSection = LayoutHomeAccountsPagerBinding.bind(_root.findViewById(R.id.accounts_section));
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, null);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_home, null, false, null);
  }

  public static FragmentHomeBinding bind(View view) {
    return (FragmentHomeBinding) bind(null, view, R.layout.fragment_home);
  }
}
