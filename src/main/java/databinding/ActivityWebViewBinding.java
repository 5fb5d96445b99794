package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, null);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_web_view, null, false, null);
  }

  public static ActivityWebViewBinding bind(View view) {
    return (ActivityWebViewBinding) bind(null, view, R.layout.activity_web_view);
  }
}
