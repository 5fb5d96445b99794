/*
 * Binding for the claim details row layout that exposes its label and value TextViews, found by id
 * once at construction. No variables are bound, so both texts are set through the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewClaimDetailsRowBinding extends ViewDataBinding {
  public final TextView label;
  public final TextView value;

  protected ViewClaimDetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Either field is null if the layout lacks that id.
    label = _root.findViewById(R.id.label);
    value = _root.findViewById(R.id.value);
  }

  public static ViewClaimDetailsRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_claim_details_row, root, attachToRoot, null);
  }

  public static ViewClaimDetailsRowBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_claim_details_row, null, false, null);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ViewClaimDetailsRowBinding bind(View view) {
    return (ViewClaimDetailsRowBinding) bind(null, view, R.layout.view_claim_details_row);
  }
}
