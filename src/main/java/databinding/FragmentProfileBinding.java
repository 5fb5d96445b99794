package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, null);
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_profile, null, false, null);
  }

  public static FragmentProfileBinding bind(View view) {
    return (FragmentProfileBinding) bind(null, view, R.layout.fragment_profile);
  }
}
