/*
 * Binding for the confirmation code edit layout that exposes its input EditText, found by id once
 * at construction. No variables are bound, so any text in it is handled through the public field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewConfirmationCodeEditViewBinding extends ViewDataBinding {
  public final android.widget.EditText inputView;

  protected ViewConfirmationCodeEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Null if the layout has no view with this id.
    inputView = _root.findViewById(R.id.input_view);
  }

  public static ViewConfirmationCodeEditViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_confirmation_code_edit_view, root, attachToRoot, null);
  }

  /**
   * The view is created detached, without parent layout params.
   */
  public static ViewConfirmationCodeEditViewBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_confirmation_code_edit_view, null, false, null);
  }

  public static ViewConfirmationCodeEditViewBinding bind(View view) {
    return (ViewConfirmationCodeEditViewBinding) bind(null, view, R.layout.view_confirmation_code_edit_view);
  }
}
