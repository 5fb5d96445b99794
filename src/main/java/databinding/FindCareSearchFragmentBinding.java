/*
 * Exposes the search screen's title, choice button, zip-code field and action buttons, each found
 * by id in the constructor, plus a SearchViewModel slot. The subclass's setViewModel fills
 * mViewModel and rebinds. getViewModel returns whatever was last set, possibly null. The static
 * factories inflate or bind R.layout.find_care_search_fragment and hand back this abstract type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

import search.SearchViewModel;

public abstract class FindCareSearchFragmentBinding extends ViewDataBinding {
  public final TextView searchType;
  public final Button careTypeChoice;
  public final EditText zipCodeInput;
  public final Button searchButton;
  public final Button providerButton;
  public final Button procedureButton;

  /**
   * Written only by the subclass setter and read in its executeBindings to fill searchType and
   * careTypeChoice.
   */
  protected SearchViewModel mViewModel;

  protected FindCareSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchType = _root.findViewById(R.id.search_type);
    this.careTypeChoice = _root.findViewById(R.id.care_type_choice);
    this.zipCodeInput = _root.findViewById(R.id.zip_code_input);
    this.searchButton = _root.findViewById(R.id.search_button);
    this.providerButton = _root.findViewById(R.id.provider_button);
    this.procedureButton = _root.findViewById(R.id.procedure_button);
  }

  /**
   * In the subclass this also moves its rebind listener from the previous model's observables to
   * the new model's.
   */
  public abstract void setViewModel(SearchViewModel viewModel);

  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public static FindCareSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.find_care_search_fragment, root, attachToRoot, null);
  }

  public static FindCareSearchFragmentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.find_care_search_fragment, null, false, null);
  }

  public static FindCareSearchFragmentBinding bind(View view) {
    return (FindCareSearchFragmentBinding) bind(null, view, R.layout.find_care_search_fragment);
  }
}
