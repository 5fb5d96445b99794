/*
 * Binding for the provider search results layout. The constructor finds a PillMenuView, error and
 * empty TextViews and a RecyclerView by id, and a protected field carries a FindCareViewModel for
 * subclasses. setViewModel is left abstract, getViewModel returns whatever the subclass stored,
 * and the static inflate and bind helpers produce instances for this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.menu.PillMenuView;

import findcare.FindCareViewModel;

public abstract class FragmentProviderSearchResultsBinding extends ViewDataBinding {
  public final PillMenuView filterMenu;
  /**
   * Nothing here sets the visibility of errorView, emptyView or recyclerView; callers toggle them.
   */
  public final TextView errorView;
  public final TextView emptyView;
  public final RecyclerView recyclerView;

  protected FindCareViewModel mViewModel;

  protected FragmentProviderSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterMenu = _root.findViewById(R.id.filter_menu);
    this.errorView = _root.findViewById(R.id.error_view);
    this.emptyView = _root.findViewById(R.id.empty_view);
    this.recyclerView = _root.findViewById(R.id.recycler_view);
  }

  /**
   * An implementation must write mViewModel, because getViewModel returns that field.
   */
  public abstract void setViewModel(FindCareViewModel viewModel);

  public FindCareViewModel getViewModel() {
    return mViewModel;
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
