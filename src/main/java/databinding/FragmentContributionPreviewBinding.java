package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentContributionPreviewBinding extends ViewDataBinding {
  protected FragmentContributionPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentContributionPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_contribution_preview, root, attachToRoot, null);
  }

  public static FragmentContributionPreviewBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_contribution_preview, null, false, null);
  }

  public static FragmentContributionPreviewBinding bind(View view) {
    return (FragmentContributionPreviewBinding) bind(null, view, R.layout.fragment_contribution_preview);
  }
}
