/*
 * Abstract binding for the drug_selectable_item layout. It offers inflate and bind factories
 * backed by the data-binding library and declares no child view fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class DrugSelectableItemBinding extends ViewDataBinding {
  protected DrugSelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the tree joins root; otherwise root only supplies layout parameters.
   */
  public static DrugSelectableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.drug_selectable_item, root, attachToRoot, null);
  }

  /**
   * Inflates detached, with no parent to resolve the root's layout parameters against.
   */
  public static DrugSelectableItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.drug_selectable_item, null, false, null);
  }

  /**
   * No binding component is supplied; the cast relies on the library mapping this layout id to a
   * subclass of this type.
   */
  public static DrugSelectableItemBinding bind(View view) {
    return (DrugSelectableItemBinding) bind(null, view, R.layout.drug_selectable_item);
  }
}
