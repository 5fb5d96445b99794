package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentTaxFormsBinding extends ViewDataBinding {
  protected FragmentTaxFormsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentTaxFormsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_tax_forms, root, attachToRoot, null);
  }

  public static FragmentTaxFormsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_tax_forms, null, false, null);
  }

  public static FragmentTaxFormsBinding bind(View view) {
    return (FragmentTaxFormsBinding) bind(null, view, R.layout.fragment_tax_forms);
  }
}
