/*
 * Binds the attach receipt confirmation layout and exposes its single button. The constructor
 * looks the button up once, so callers set listeners on the field instead of searching the view
 * tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAttachReceiptConfirmationBinding extends ViewDataBinding {
  /**
   * Refers to the same Button instance for as long as this binding exists.
   */
  public final Button button;

  protected FragmentAttachReceiptConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById gives null when the layout has no view with this id, so a missing id shows up
    // later as a null field.
    button = _root.findViewById(R.id.button);
  }

  public static FragmentAttachReceiptConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_attach_receipt_confirmation, root, attachToRoot, null);
  }

  public static FragmentAttachReceiptConfirmationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_attach_receipt_confirmation, null, false, null);
  }

  /**
   * Works only on a view that already shows this layout; the result is cast to this type.
   */
  public static FragmentAttachReceiptConfirmationBinding bind(View view) {
    return (FragmentAttachReceiptConfirmationBinding) bind(null, view, R.layout.fragment_attach_receipt_confirmation);
  }
}
