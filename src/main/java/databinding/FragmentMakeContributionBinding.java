package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentMakeContributionBinding extends ViewDataBinding {
  protected FragmentMakeContributionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentMakeContributionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_make_contribution, root, attachToRoot, null);
  }

  public static FragmentMakeContributionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_make_contribution, null, false, null);
  }

  public static FragmentMakeContributionBinding bind(View view) {
    return (FragmentMakeContributionBinding) bind(null, view, R.layout.fragment_make_contribution);
  }
}
