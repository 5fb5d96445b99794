package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentLandingBinding extends ViewDataBinding {
  protected FragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentLandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, null);
  }

  public static FragmentLandingBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_landing, null, false, null);
  }

  public static FragmentLandingBinding bind(View view) {
    return (FragmentLandingBinding) bind(null, view, R.layout.fragment_landing);
  }
}
