/*
 * Binds the next and skip buttons of the fragment_onboarding_greeting layout and holds an
 * OnboardingViewModel in mViewModel. setViewModel overwrites the field without invalidating, and
 * getViewModel returns the last value or null. The static methods create instances by inflation or
 * from an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;

import onboarding.OnboardingViewModel;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentOnboardingGreetingBinding extends ViewDataBinding {
  public final Button nextButton;
  public final Button skipButton;

  protected OnboardingViewModel mViewModel;

  public void setViewModel(OnboardingViewModel viewModel) {
    mViewModel = viewModel;
  }

  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Both lookups run once here, and an id absent from the layout leaves that button null.
   */
  protected FragmentOnboardingGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    nextButton = _root.findViewById(R.id.next_button);
    skipButton = _root.findViewById(R.id.skip_button);
  }

  public static FragmentOnboardingGreetingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_onboarding_greeting, root, attachToRoot, null);
  }

  public static FragmentOnboardingGreetingBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_onboarding_greeting, null, false, null);
  }

  /**
   * The cast expects the binding returned for the given view to be this layout's binding.
   */
  public static FragmentOnboardingGreetingBinding bind(View view) {
    return (FragmentOnboardingGreetingBinding) bind(null, view, R.layout.fragment_onboarding_greeting);
  }
}
