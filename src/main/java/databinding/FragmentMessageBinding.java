package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, null);
  }

  public static FragmentMessageBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_message, null, false, null);
  }

  public static FragmentMessageBinding bind(View view) {
    return (FragmentMessageBinding) bind(null, view, R.layout.fragment_message);
  }
}
