package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewRememberedUserBinding extends ViewDataBinding {
  protected ViewRememberedUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewRememberedUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_remembered_user, root, attachToRoot, null);
  }

  public static ViewRememberedUserBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_remembered_user, null, false, null);
  }

  public static ViewRememberedUserBinding bind(View view) {
    return (ViewRememberedUserBinding) bind(null, view, R.layout.view_remembered_user);
  }
}
