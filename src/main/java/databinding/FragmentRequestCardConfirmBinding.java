/*
 * Holds the confirm message TextView and a GridSelectableView from the request card confirmation
 * layout, found by id once when the binding is built. The inflate and bind helpers all target this
 * one layout, and the caller fills the message and wires the grid.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import com.caldavel.fismobile.view.GridSelectableView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentRequestCardConfirmBinding extends ViewDataBinding {
  public final TextView confirmMessage;
  public final GridSelectableView choices;

  protected FragmentRequestCardConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    confirmMessage = _root.findViewById(R.id.confirm_message);
    // choices is null if the inflated layout has no view with this id.
    choices = _root.findViewById(R.id.choices);
  }

  public static FragmentRequestCardConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_request_card_confirm, root, attachToRoot, null);
  }

  public static FragmentRequestCardConfirmBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_request_card_confirm, null, false, null);
  }

  public static FragmentRequestCardConfirmBinding bind(View view) {
    return (FragmentRequestCardConfirmBinding) bind(null, view, R.layout.fragment_request_card_confirm);
  }
}
