/*
 * Wraps the clear-biometric layout and exposes the container row and the biometric switch found
 * under its root. Both views are resolved in the constructor, before any caller can reach the
 * fields, and each is null if its id is absent from the inflated layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentClearBiometricBinding extends ViewDataBinding {
  public final LinearLayout useBiometricContainer;
  public final Switch swBiometric;

  protected FragmentClearBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    useBiometricContainer = _root.findViewById(R.id.use_biometric_container);
    swBiometric = _root.findViewById(R.id.sw_biometric);
  }

  public static FragmentClearBiometricBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_clear_biometric, root, attachToRoot, null);
  }

  public static FragmentClearBiometricBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_clear_biometric, null, false, null);
  }

  /**
   * The cast assumes the layout id maps to a subclass of this type in the data binding registry.
   */
  public static FragmentClearBiometricBinding bind(View view) {
    return (FragmentClearBiometricBinding) bind(null, view, R.layout.fragment_clear_biometric);
  }
}
