package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, null);
  }

  public static FragmentContactUsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_contact_us, null, false, null);
  }

  public static FragmentContactUsBinding bind(View view) {
    return (FragmentContactUsBinding) bind(null, view, R.layout.fragment_contact_us);
  }
}
