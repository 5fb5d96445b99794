/*
 * Abstract binding for the fragment_select_code_delivery layout that holds no view references or
 * variables, only factories. Each factory passes that layout id to the ViewDataBinding helpers,
 * which inflate or wrap the views and return whatever binding the library maps to that id. The
 * cast in bind assumes the view came from this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSelectCodeDeliveryBinding extends ViewDataBinding {
  protected FragmentSelectCodeDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentSelectCodeDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_select_code_delivery, root, attachToRoot, null);
  }

  public static FragmentSelectCodeDeliveryBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_select_code_delivery, null, false, null);
  }

  public static FragmentSelectCodeDeliveryBinding bind(View view) {
    return (FragmentSelectCodeDeliveryBinding) bind(null, view, R.layout.fragment_select_code_delivery);
  }
}
