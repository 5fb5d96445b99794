/*
 * Declares the drug search screen's views and the drug search view model behind them. The subclass
 * fills the participant, drug name and the two drug-type texts from the model. The drug number
 * input and the search button are exposed only as fields.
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

import drugsearch.DrugSearchViewModel;

public abstract class FragmentDrugSearchBinding extends ViewDataBinding {
  public final TextView participantView;
  public final TextView drugNameView;
  public final TextView drugTypeTitle;
  public final TextView drugTypePrompt;
  public final EditText drugNumberInput;
  public final Button searchButton;

  /**
   * Set and replaced by the subclass's setViewModel, which also manages listeners on the model's
   * observables; null until then.
   */
  protected DrugSearchViewModel mViewModel;

  protected FragmentDrugSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.participantView = _root.findViewById(R.id.participant_view);
    this.drugNameView = _root.findViewById(R.id.drug_name_view);
    this.drugTypeTitle = _root.findViewById(R.id.drug_type_title);
    this.drugTypePrompt = _root.findViewById(R.id.drug_type_prompt);
    this.drugNumberInput = _root.findViewById(R.id.drug_number_input);
    this.searchButton = _root.findViewById(R.id.search_button);
  }

  public abstract void setViewModel(DrugSearchViewModel viewModel);

  /**
   * Returns the current model, or null if none has been set.
   */
  public DrugSearchViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentDrugSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_drug_search, root, attachToRoot, null);
  }

  public static FragmentDrugSearchBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_drug_search, null, false, null);
  }

  /**
   * Binds an already inflated view of this layout.
   */
  public static FragmentDrugSearchBinding bind(View view) {
    return (FragmentDrugSearchBinding) bind(null, view, R.layout.fragment_drug_search);
  }
}
