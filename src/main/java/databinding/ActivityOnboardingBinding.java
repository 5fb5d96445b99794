/*
 * Typed binding for activity_onboarding with no view fields; its static methods inflate or bind
 * the layout and return this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  /**
   * The subclass passes how many observable fields it tracks; here the Impl gives zero.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, null);
  }

  /**
   * With no parent, the layout's root is inflated without layout parameters.
   */
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_onboarding, null, false, null);
  }

  public static ActivityOnboardingBinding bind(View view) {
    return (ActivityOnboardingBinding) bind(null, view, R.layout.activity_onboarding);
  }
}
