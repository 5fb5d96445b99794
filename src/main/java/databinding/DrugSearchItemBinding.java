/*
 * Abstract binding for the drug_search_item layout. It exposes the drug name and details text
 * views, which it looks up once from the root when constructed. Static factories inflate the
 * layout or bind an existing view through the data-binding library.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class DrugSearchItemBinding extends ViewDataBinding {
  /**
   * Both text fields are null if the layout has no view with the matching id.
   */
  public final TextView drugName;
  public final TextView drugDetails;

  protected DrugSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Resolved once here; callers reuse these references rather than searching the tree again on
    // each use.
    this.drugName = _root.findViewById(R.id.drug_name);
    this.drugDetails = _root.findViewById(R.id.drug_details);
  }

  public static DrugSearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.drug_search_item, root, attachToRoot, null);
  }

  public static DrugSearchItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.drug_search_item, null, false, null);
  }

  /**
   * The cast assumes the library resolves this layout id to a subclass of this type.
   */
  public static DrugSearchItemBinding bind(View view) {
    return (DrugSearchItemBinding) bind(null, view, R.layout.drug_search_item);
  }
}
