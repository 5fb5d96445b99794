/*
 * Exposes the account preferences screen's views: a linear list holding auto-payment and
 * auto-reimbursement rows as TextViews, and a FrameLayout container. Lookups happen once, by id,
 * in the constructor. The static inflate and bind methods either inflate this layout or attach to
 * a view already built from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountPreferencesBinding extends ViewDataBinding {
  public final LinearLayout preferencesList;
  public final TextView autoPaymentRow;
  public final TextView autoReimbursementRow;
  public final FrameLayout container;

  protected FragmentAccountPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    preferencesList = _root.findViewById(R.id.preferences_list);
    autoPaymentRow = _root.findViewById(R.id.auto_payment_row);
    autoReimbursementRow = _root.findViewById(R.id.auto_reimbursement_row);
    container = _root.findViewById(R.id.container);
  }

  /**
   * With attachToRoot false the parent only lends layout parameters, and the caller adds the
   * returned root view to it.
   */
  public static FragmentAccountPreferencesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_preferences, root, attachToRoot, null);
  }

  public static FragmentAccountPreferencesBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_preferences, null, false, null);
  }

  public static FragmentAccountPreferencesBinding bind(View view) {
    return (FragmentAccountPreferencesBinding) bind(null, view, R.layout.fragment_account_preferences);
  }
}
