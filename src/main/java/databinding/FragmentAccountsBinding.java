package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountsBinding extends ViewDataBinding {
  public final ViewAccountsTabBinding accountTabs;
  public final RecyclerView accountsList;
  public final TextView accountsEmpty;
  public final WidgetAccountHeaderBinding header;

  protected FragmentAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    accountTabs = ViewAccountsTabBinding.bind(_root.findViewById(R.id.account_tabs));
    accountsList = _root.findViewById(R.id.accounts_list);
    accountsEmpty = _root.findViewById(R.id.accounts_empty);
    header = WidgetAccountHeaderBinding.bind(_root.findViewById(R.id.header));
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
