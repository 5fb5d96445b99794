/*
 * Exposes the image view of the claim receipt layout; nothing in this binding sets the image, so
 * whatever it shows is set through the field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentClaimReceiptBinding extends ViewDataBinding {
  public final ImageView receiptImage;

  protected FragmentClaimReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    receiptImage = _root.findViewById(R.id.receipt_image);
  }

  public static FragmentClaimReceiptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_claim_receipt, root, attachToRoot, null);
  }

  /**
   * With no parent given, the view comes back detached and the caller adds it to a hierarchy.
   */
  public static FragmentClaimReceiptBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_claim_receipt, null, false, null);
  }

  /**
   * Reuses an already inflated view instead of inflating a new one.
   */
  public static FragmentClaimReceiptBinding bind(View view) {
    return (FragmentClaimReceiptBinding) bind(null, view, R.layout.fragment_claim_receipt);
  }
}
