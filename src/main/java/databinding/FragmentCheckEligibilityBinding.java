package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentCheckEligibilityBinding extends ViewDataBinding {
  protected FragmentCheckEligibilityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentCheckEligibilityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_check_eligibility, root, attachToRoot, null);
  }

  public static FragmentCheckEligibilityBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_check_eligibility, null, false, null);
  }

  public static FragmentCheckEligibilityBinding bind(View view) {
    return (FragmentCheckEligibilityBinding) bind(null, view, R.layout.fragment_check_eligibility);
  }
}
