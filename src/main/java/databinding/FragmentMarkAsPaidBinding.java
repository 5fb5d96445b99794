package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentMarkAsPaidBinding extends ViewDataBinding {
  protected FragmentMarkAsPaidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentMarkAsPaidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_mark_as_paid, root, attachToRoot, null);
  }

  public static FragmentMarkAsPaidBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_mark_as_paid, null, false, null);
  }

  public static FragmentMarkAsPaidBinding bind(View view) {
    return (FragmentMarkAsPaidBinding) bind(null, view, R.layout.fragment_mark_as_paid);
  }
}
