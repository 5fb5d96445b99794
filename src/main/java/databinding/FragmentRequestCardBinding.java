package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentRequestCardBinding extends ViewDataBinding {
  protected FragmentRequestCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
