package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentRequestCardConfirmBinding extends ViewDataBinding {
  protected FragmentRequestCardConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
