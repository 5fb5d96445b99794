package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutSignInFooterBinding extends ViewDataBinding {
  protected LayoutSignInFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutSignInFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_sign_in_footer, root, attachToRoot, null);
  }

  public static LayoutSignInFooterBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_sign_in_footer, null, false, null);
  }

  public static LayoutSignInFooterBinding bind(View view) {
    return (LayoutSignInFooterBinding) bind(null, view, R.layout.layout_sign_in_footer);
  }
}
