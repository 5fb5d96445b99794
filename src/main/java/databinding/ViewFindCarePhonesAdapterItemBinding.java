/*
 * Static creators for the binding of the view_find_care_phones_adapter_item layout; every path
 * hands that layout id to the data binding library and returns the result as this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFindCarePhonesAdapterItemBinding extends ViewDataBinding {
  protected ViewFindCarePhonesAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewFindCarePhonesAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_find_care_phones_adapter_item, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attach, leaving the phone item's root layout attributes
   * unresolved until it is placed in a container.
   */
  public static ViewFindCarePhonesAdapterItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_find_care_phones_adapter_item, null, false, null);
  }

  public static ViewFindCarePhonesAdapterItemBinding bind(View view) {
    return (ViewFindCarePhonesAdapterItemBinding) bind(null, view, R.layout.view_find_care_phones_adapter_item);
  }
}
