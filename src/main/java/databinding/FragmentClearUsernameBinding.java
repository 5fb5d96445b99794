/*
 * Binds the clear-username layout and exposes its confirm button. The field name matches the one
 * in the clear-credentials binding, but the id is resolved against this layout only.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentClearUsernameBinding extends ViewDataBinding {
  public final Button btnConfirm;

  protected FragmentClearUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    btnConfirm = _root.findViewById(R.id.btn_confirm);
  }

  public static FragmentClearUsernameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_clear_username, root, attachToRoot, null);
  }

  /**
   * A null parent means the inflater cannot apply parent layout parameters to the root view.
   */
  public static FragmentClearUsernameBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_clear_username, null, false, null);
  }

  public static FragmentClearUsernameBinding bind(View view) {
    return (FragmentClearUsernameBinding) bind(null, view, R.layout.fragment_clear_username);
  }
}
