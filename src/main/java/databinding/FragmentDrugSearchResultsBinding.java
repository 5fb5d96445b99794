package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentDrugSearchResultsBinding extends ViewDataBinding {
  protected FragmentDrugSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentDrugSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_drug_search_results, root, attachToRoot, null);
  }

  public static FragmentDrugSearchResultsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_drug_search_results, null, false, null);
  }

  public static FragmentDrugSearchResultsBinding bind(View view) {
    return (FragmentDrugSearchResultsBinding) bind(null, view, R.layout.fragment_drug_search_results);
  }
}
