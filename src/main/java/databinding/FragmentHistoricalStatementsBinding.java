package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentHistoricalStatementsBinding extends ViewDataBinding {
  protected FragmentHistoricalStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentHistoricalStatementsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_historical_statements, root, attachToRoot, null);
  }

  public static FragmentHistoricalStatementsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_historical_statements, null, false, null);
  }

  public static FragmentHistoricalStatementsBinding bind(View view) {
    return (FragmentHistoricalStatementsBinding) bind(null, view, R.layout.fragment_historical_statements);
  }
}
