package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

/**
 * Typed binding for adapter_account_details_menu_item holding the item's title text and image,
 * found in the constructor so that adapter code reads them without lookups.
 */
public abstract class AdapterAccountDetailsMenuItemBinding extends ViewDataBinding {
  public final TextView title;
  public final ImageView imageView;

  protected AdapterAccountDetailsMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each lookup takes the field's type by inference; a view of the wrong type under the id
    // throws ClassCastException, a missing id gives null.
    title = _root.findViewById(R.id.title);
    imageView = _root.findViewById(R.id.image_view);
  }

  /**
   * attachToRoot true adds the inflated item to root; an adapter usually passes false and lets the
   * list attach it.
   */
  public static AdapterAccountDetailsMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.adapter_account_details_menu_item, root, attachToRoot, null);
  }

  public static AdapterAccountDetailsMenuItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.adapter_account_details_menu_item, null, false, null);
  }

  /**
   * The plain ViewDataBinding from the base bind is cast to this type.
   */
  public static AdapterAccountDetailsMenuItemBinding bind(View view) {
    return (AdapterAccountDetailsMenuItemBinding) bind(null, view, R.layout.adapter_account_details_menu_item);
  }
}
