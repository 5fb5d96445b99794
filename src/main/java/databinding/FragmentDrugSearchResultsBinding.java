/*
 * Declares the drug search results screen: a title text, the results list, a back button, and the
 * drug search view model used for the title. The list is exposed only as a field, so its adapter
 * and contents are set outside this binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;

import drugsearch.DrugSearchViewModel;

public abstract class FragmentDrugSearchResultsBinding extends ViewDataBinding {
  public final TextView resultsTitle;
  public final RecyclerView resultsList;
  public final Button backButton;

  /**
   * Assigned by the subclass's setViewModel; getViewModel hands back the same reference.
   */
  protected DrugSearchViewModel mViewModel;

  protected FragmentDrugSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultsTitle = _root.findViewById(R.id.results_title);
    this.resultsList = _root.findViewById(R.id.results_list);
    // Looked up once here; a missing id leaves the field null.
    this.backButton = _root.findViewById(R.id.back_button);
  }

  public abstract void setViewModel(DrugSearchViewModel viewModel);

  public DrugSearchViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentDrugSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_drug_search_results, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent, so the root comes back unattached.
   */
  public static FragmentDrugSearchResultsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_drug_search_results, null, false, null);
  }

  public static FragmentDrugSearchResultsBinding bind(View view) {
    return (FragmentDrugSearchResultsBinding) bind(null, view, R.layout.fragment_drug_search_results);
  }
}
