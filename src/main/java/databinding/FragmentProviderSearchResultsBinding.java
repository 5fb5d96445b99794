package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentProviderSearchResultsBinding extends ViewDataBinding {
  protected FragmentProviderSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentProviderSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_provider_search_results, root, attachToRoot, null);
  }

  public static FragmentProviderSearchResultsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_provider_search_results, null, false, null);
  }

  public static FragmentProviderSearchResultsBinding bind(View view) {
    return (FragmentProviderSearchResultsBinding) bind(null, view, R.layout.fragment_provider_search_results);
  }
}
