/*
 * Binds the biometrics confirmation layout and exposes an enable button and a cancel button. The
 * constructor looks up both by id, and callers attach the click handlers. The layout has no
 * variables to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentBiometricsConfirmationBinding extends ViewDataBinding {
  public final Button enableButton;
  /**
   * Looked up separately from enableButton; the two fields hold different views only if the layout
   * gives them different ids.
   */
  public final Button cancelButton;

  /**
   * Both lookups start at _root; a button missing from the layout leaves its field null.
   */
  protected FragmentBiometricsConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    enableButton = _root.findViewById(R.id.enable_button);
    cancelButton = _root.findViewById(R.id.cancel_button);
  }

  public static FragmentBiometricsConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_biometrics_confirmation, root, attachToRoot, null);
  }

  public static FragmentBiometricsConfirmationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_biometrics_confirmation, null, false, null);
  }

  /**
   * Use this for a view already inflated with this layout, not for a view from another layout.
   */
  public static FragmentBiometricsConfirmationBinding bind(View view) {
    return (FragmentBiometricsConfirmationBinding) bind(null, view, R.layout.fragment_biometrics_confirmation);
  }
}
