/*
 * Typed holder for the account menu layout's views: a back button, two title texts, a ViewPager2
 * and a frame for an expanded menu. The constructor looks each one up once by id from the root, so
 * callers use the fields rather than repeated findViewById calls. The static inflate and bind
 * entry points either build that root from the layout or wrap one already built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountMenuBinding extends ViewDataBinding {
  public final ImageView backBtn;
  public final TextView accountTitle;
  public final TextView textViewTitle;
  public final ViewPager2 accountMenuPager;
  public final FrameLayout expandedMenuContanier;

  /**
   * Each field is filled by id from the root's subtree; a field stays null when the layout has no
   * view with that id.
   */
  protected FragmentAccountMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    backBtn = _root.findViewById(R.id.back_btn);
    accountTitle = _root.findViewById(R.id.account_title);
    textViewTitle = _root.findViewById(R.id.text_view_title);
    accountMenuPager = _root.findViewById(R.id.account_menu_pager);
    expandedMenuContanier = _root.findViewById(R.id.expanded_menu_contanier);
  }

  public static FragmentAccountMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_menu, root, attachToRoot, null);
  }

  public static FragmentAccountMenuBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_menu, null, false, null);
  }

  public static FragmentAccountMenuBinding bind(View view) {
    return (FragmentAccountMenuBinding) bind(null, view, R.layout.fragment_account_menu);
  }
}
