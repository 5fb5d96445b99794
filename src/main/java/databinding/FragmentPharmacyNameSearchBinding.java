package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentPharmacyNameSearchBinding extends ViewDataBinding {
  protected FragmentPharmacyNameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentPharmacyNameSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_pharmacy_name_search, root, attachToRoot, null);
  }

  public static FragmentPharmacyNameSearchBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_pharmacy_name_search, null, false, null);
  }

  public static FragmentPharmacyNameSearchBinding bind(View view) {
    return (FragmentPharmacyNameSearchBinding) bind(null, view, R.layout.fragment_pharmacy_name_search);
  }
}
