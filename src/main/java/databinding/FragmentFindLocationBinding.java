package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentFindLocationBinding extends ViewDataBinding {
  protected FragmentFindLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentFindLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_find_location, root, attachToRoot, null);
  }

  public static FragmentFindLocationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_find_location, null, false, null);
  }

  public static FragmentFindLocationBinding bind(View view) {
    return (FragmentFindLocationBinding) bind(null, view, R.layout.fragment_find_location);
  }
}
