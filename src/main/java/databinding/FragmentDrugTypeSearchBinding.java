package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentDrugTypeSearchBinding extends ViewDataBinding {
  protected FragmentDrugTypeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentDrugTypeSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_drug_type_search, root, attachToRoot, null);
  }

  public static FragmentDrugTypeSearchBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_drug_type_search, null, false, null);
  }

  public static FragmentDrugTypeSearchBinding bind(View view) {
    return (FragmentDrugTypeSearchBinding) bind(null, view, R.layout.fragment_drug_type_search);
  }
}
