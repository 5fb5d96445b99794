package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentDrugSearchBinding extends ViewDataBinding {
  protected FragmentDrugSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentDrugSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_drug_search, root, attachToRoot, null);
  }

  public static FragmentDrugSearchBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_drug_search, null, false, null);
  }

  public static FragmentDrugSearchBinding bind(View view) {
    return (FragmentDrugSearchBinding) bind(null, view, R.layout.fragment_drug_search);
  }
}
