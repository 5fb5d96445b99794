/*
 * Binds the drug type search layout and exposes its title, name input, search button, empty-state
 * text and a linear layout for the drug entries. No variables are declared, so all text and child
 * views are set through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentDrugTypeSearchBinding extends ViewDataBinding {
  public final TextView drugTypeTitle;
  public final EditText drugNameInput;
  public final Button searchButton;
  public final TextView emptyView;
  /**
   * A plain LinearLayout rather than a recycling list, so any entries are added to it as child
   * views.
   */
  public final LinearLayout drugList;

  protected FragmentDrugTypeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugTypeTitle = _root.findViewById(R.id.drug_type_title);
    this.drugNameInput = _root.findViewById(R.id.drug_name_input);
    this.searchButton = _root.findViewById(R.id.search_button);
    this.emptyView = _root.findViewById(R.id.empty_view);
    this.drugList = _root.findViewById(R.id.drug_list);
  }

  /**
   * attachToRoot picks between adding the view to root now or only taking root's layout
   * parameters.
   */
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
