package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentHistoricalTaxFormsBinding extends ViewDataBinding {
  protected FragmentHistoricalTaxFormsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentHistoricalTaxFormsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_historical_tax_forms, root, attachToRoot, null);
  }

  public static FragmentHistoricalTaxFormsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_historical_tax_forms, null, false, null);
  }

  public static FragmentHistoricalTaxFormsBinding bind(View view) {
    return (FragmentHistoricalTaxFormsBinding) bind(null, view, R.layout.fragment_historical_tax_forms);
  }
}
