/*
 * Entry points for the view_edit_profile_input_row layout; each static method hands the layout id
 * to the data binding library and returns its binding cast to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewEditProfileInputRowBinding extends ViewDataBinding {
  protected ViewEditProfileInputRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the inflated row to root; false only uses root, if given, to build its
   * layout parameters.
   */
  public static ViewEditProfileInputRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_edit_profile_input_row, root, attachToRoot, null);
  }

  public static ViewEditProfileInputRowBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_edit_profile_input_row, null, false, null);
  }

  public static ViewEditProfileInputRowBinding bind(View view) {
    return (ViewEditProfileInputRowBinding) bind(null, view, R.layout.view_edit_profile_input_row);
  }
}
