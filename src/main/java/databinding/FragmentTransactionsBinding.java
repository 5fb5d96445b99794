package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentTransactionsBinding extends ViewDataBinding {
  protected FragmentTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentTransactionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, null);
  }

  public static FragmentTransactionsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_transactions, null, false, null);
  }

  public static FragmentTransactionsBinding bind(View view) {
    return (FragmentTransactionsBinding) bind(null, view, R.layout.fragment_transactions);
  }
}
