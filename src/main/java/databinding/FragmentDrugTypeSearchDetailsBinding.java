/*
 * Binds the drug type search details layout without exposing any view field or variable. It serves
 * only to inflate or wrap that layout and hand back its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentDrugTypeSearchDetailsBinding extends ViewDataBinding {
  protected FragmentDrugTypeSearchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentDrugTypeSearchDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_drug_type_search_details, root, attachToRoot, null);
  }

  public static FragmentDrugTypeSearchDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_drug_type_search_details, null, false, null);
  }

  /**
   * The cast assumes the binding registry maps this layout id to a subclass of this type.
   */
  public static FragmentDrugTypeSearchDetailsBinding bind(View view) {
    return (FragmentDrugTypeSearchDetailsBinding) bind(null, view, R.layout.fragment_drug_type_search_details);
  }
}
