/*
 * Abstract binding for the fragment_simple_account_list layout that exposes an account
 * RecyclerView and an empty-state TextView, both found once by id in the constructor. No code here
 * switches between the two, so the caller decides which one is visible.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;

public abstract class FragmentSimpleAccountListBinding extends ViewDataBinding {
  public final RecyclerView accountItemsList;
  public final TextView accountListEmptyText;

  protected FragmentSimpleAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Either lookup yields null if the inflated layout lacks that id, and the final field keeps
    // that null for the binding's lifetime.
    accountItemsList = _root.findViewById(R.id.account_items_list);
    accountListEmptyText = _root.findViewById(R.id.account_list_empty_text);
  }

  public static FragmentSimpleAccountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_simple_account_list, root, attachToRoot, null);
  }

  public static FragmentSimpleAccountListBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_simple_account_list, null, false, null);
  }

  public static FragmentSimpleAccountListBinding bind(View view) {
    return (FragmentSimpleAccountListBinding) bind(null, view, R.layout.fragment_simple_account_list);
  }
}
