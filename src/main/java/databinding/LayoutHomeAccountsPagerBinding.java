/*
 * Abstract binding for the home accounts pager layout. The constructor looks up a RecyclerView and
 * a TextView by id and keeps them in final fields. Static factories inflate or bind the layout and
 * return this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;

public abstract class LayoutHomeAccountsPagerBinding extends ViewDataBinding {
  public final RecyclerView pager;
  public final TextView noAccounts;

  protected LayoutHomeAccountsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both lookups run once, during construction; a missing id leaves the field null for the
    // binding's whole lifetime.
    this.pager = _root.findViewById(R.id.pager);
    this.noAccounts = _root.findViewById(R.id.no_accounts);
  }

  public static LayoutHomeAccountsPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_home_accounts_pager, root, attachToRoot, null);
  }

  public static LayoutHomeAccountsPagerBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params until the caller adds it
    // somewhere.
    return inflateInternal(inflater, R.layout.layout_home_accounts_pager, null, false, null);
  }

  public static LayoutHomeAccountsPagerBinding bind(View view) {
    return (LayoutHomeAccountsPagerBinding) bind(null, view, R.layout.layout_home_accounts_pager);
  }
}
