/*
 * Binds the clear-credentials layout and exposes only its confirm button, which is looked up from
 * the root once at construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentClearCredentialsBinding extends ViewDataBinding {
  public final Button btnConfirm;

  protected FragmentClearCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    btnConfirm = _root.findViewById(R.id.btn_confirm);
  }

  /**
   * Inflates the layout under the given parent; attachToRoot decides whether the new view is added
   * to that parent or only takes its layout parameters.
   */
  public static FragmentClearCredentialsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_clear_credentials, root, attachToRoot, null);
  }

  public static FragmentClearCredentialsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_clear_credentials, null, false, null);
  }

  /**
   * Binds a view inflated elsewhere from this same layout.
   */
  public static FragmentClearCredentialsBinding bind(View view) {
    return (FragmentClearCredentialsBinding) bind(null, view, R.layout.fragment_clear_credentials);
  }
}
