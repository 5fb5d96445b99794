package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, null);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_main, null, false, null);
  }

  public static ActivityMainBinding bind(View view) {
    return (ActivityMainBinding) bind(null, view, R.layout.activity_main);
  }
}
