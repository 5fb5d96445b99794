package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FindCareSearchFragmentBinding extends ViewDataBinding {
  protected FindCareSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FindCareSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.find_care_search_fragment, root, attachToRoot, null);
  }

  public static FindCareSearchFragmentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.find_care_search_fragment, null, false, null);
  }

  public static FindCareSearchFragmentBinding bind(View view) {
    return (FindCareSearchFragmentBinding) bind(null, view, R.layout.find_care_search_fragment);
  }
}
