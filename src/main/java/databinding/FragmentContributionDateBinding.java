package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentContributionDateBinding extends ViewDataBinding {
  protected FragmentContributionDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentContributionDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_contribution_date, root, attachToRoot, null);
  }

  public static FragmentContributionDateBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_contribution_date, null, false, null);
  }

  public static FragmentContributionDateBinding bind(View view) {
    return (FragmentContributionDateBinding) bind(null, view, R.layout.fragment_contribution_date);
  }
}
