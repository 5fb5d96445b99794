package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentOpportunitiesBinding extends ViewDataBinding {
  protected FragmentOpportunitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentOpportunitiesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_opportunities, root, attachToRoot, null);
  }

  public static FragmentOpportunitiesBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_opportunities, null, false, null);
  }

  public static FragmentOpportunitiesBinding bind(View view) {
    return (FragmentOpportunitiesBinding) bind(null, view, R.layout.fragment_opportunities);
  }
}
