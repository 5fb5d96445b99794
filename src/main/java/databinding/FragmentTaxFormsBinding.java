/*
 * Gives typed access to the tax forms screen: an account button, a reassociation icon, an
 * empty-state text and the list of forms, all looked up by id in the constructor. The view model
 * field is filled only by a subclass through setViewModel and read back through getViewModel. The
 * static methods either inflate the layout or bind an existing view of it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;

import viewmodel.TaxFormsViewModel;

public abstract class FragmentTaxFormsBinding extends ViewDataBinding {
  public final Button accountButton;
  public final ImageView reassociationIcon;
  public final TextView emptyText;
  public final RecyclerView taxFormsList;

  protected TaxFormsViewModel mViewModel;

  protected FragmentTaxFormsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each lookup runs once, so views that are swapped out later are not picked up here.
    accountButton = _root.findViewById(R.id.account_button);
    reassociationIcon = _root.findViewById(R.id.reassociation_icon);
    emptyText = _root.findViewById(R.id.empty_text);
    taxFormsList = _root.findViewById(R.id.tax_forms_list);
  }

  public TaxFormsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(TaxFormsViewModel viewModel);

  /**
   * attachToRoot decides whether the inflated root is added to the given parent or only measured
   * against it.
   */
  public static FragmentTaxFormsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_tax_forms, root, attachToRoot, null);
  }

  public static FragmentTaxFormsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_tax_forms, null, false, null);
  }

  /**
   * The view must come from this layout, since the result is cast to this type.
   */
  public static FragmentTaxFormsBinding bind(View view) {
    return (FragmentTaxFormsBinding) bind(null, view, R.layout.fragment_tax_forms);
  }
}
