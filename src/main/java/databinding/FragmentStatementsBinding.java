package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentStatementsBinding extends ViewDataBinding {
  protected FragmentStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentStatementsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_statements, root, attachToRoot, null);
  }

  public static FragmentStatementsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_statements, null, false, null);
  }

  public static FragmentStatementsBinding bind(View view) {
    return (FragmentStatementsBinding) bind(null, view, R.layout.fragment_statements);
  }
}
