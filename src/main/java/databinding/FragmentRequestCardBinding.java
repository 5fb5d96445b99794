/*
 * Binding for the request card layout, whose only referenced view is a LinearLayout container
 * found by id in the constructor. The static inflate overloads create the layout, optionally under
 * a parent, and bind adopts a view already inflated. Callers add any rows to the container
 * themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentRequestCardBinding extends ViewDataBinding {
  public final LinearLayout accountList;

  protected FragmentRequestCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    accountList = _root.findViewById(R.id.account_list);
  }

  public static FragmentRequestCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_request_card, root, attachToRoot, null);
  }

  public static FragmentRequestCardBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_request_card, null, false, null);
  }

  public static FragmentRequestCardBinding bind(View view) {
    return (FragmentRequestCardBinding) bind(null, view, R.layout.fragment_request_card);
  }
}
