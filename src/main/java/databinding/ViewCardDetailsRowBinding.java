/*
 * Base binding for the card details row layout, with no view fields and no variables; inflate
 * builds the view tree, attached or detached, and bind wraps one already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewCardDetailsRowBinding extends ViewDataBinding {
  protected ViewCardDetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewCardDetailsRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_card_details_row, root, attachToRoot, null);
  }

  public static ViewCardDetailsRowBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_card_details_row, null, false, null);
  }

  /**
   * The cast needs the view to come from this layout.
   */
  public static ViewCardDetailsRowBinding bind(View view) {
    return (ViewCardDetailsRowBinding) bind(null, view, R.layout.view_card_details_row);
  }
}
