package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, null);
  }

  public static FragmentFaqBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_faq, null, false, null);
  }

  public static FragmentFaqBinding bind(View view) {
    return (FragmentFaqBinding) bind(null, view, R.layout.fragment_faq);
  }
}
