/*
 * Holds the account-activity layout's horizontal menu, list and mark-as-paid button, each looked
 * up once by id in the constructor. It provides inflate and bind factories for
 * R.layout.fragment_account_activity. No variables are declared, so callers fill the list and
 * handle taps themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.HorizontalMenuView;

public abstract class FragmentAccountActivityBinding extends ViewDataBinding {
  public final HorizontalMenuView horizontalMenu;
  public final RecyclerView activityList;
  public final Button markAsPaidButton;

  protected FragmentAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // A missing id yields null from findViewById, and the final field then stays null.
    horizontalMenu = _root.findViewById(R.id.horizontal_menu);
    activityList = _root.findViewById(R.id.activity_list);
    markAsPaidButton = _root.findViewById(R.id.mark_as_paid_button);
  }

  public static FragmentAccountActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_activity, root, attachToRoot, null);
  }

  public static FragmentAccountActivityBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_activity, null, false, null);
  }

  /**
   * The null argument means no DataBindingComponent is used.
   */
  public static FragmentAccountActivityBinding bind(View view) {
    return (FragmentAccountActivityBinding) bind(null, view, R.layout.fragment_account_activity);
  }
}
