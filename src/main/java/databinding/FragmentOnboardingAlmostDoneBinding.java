/*
 * Binds the done and skip buttons of the fragment_onboarding_almost_done layout and carries an
 * OnboardingViewModel for it. The view model setter only stores the reference and calls nothing
 * else, and no binding step shown here reads that reference. Instances come from inflating the
 * layout or from binding an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;

import onboarding.OnboardingViewModel;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentOnboardingAlmostDoneBinding extends ViewDataBinding {
  public final Button doneButton;
  public final Button skipButton;

  protected OnboardingViewModel mViewModel;

  public void setViewModel(OnboardingViewModel viewModel) {
    mViewModel = viewModel;
  }

  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The buttons are looked up once, and a missing id leaves its field null.
   */
  protected FragmentOnboardingAlmostDoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    doneButton = _root.findViewById(R.id.done_button);
    skipButton = _root.findViewById(R.id.skip_button);
  }

  public static FragmentOnboardingAlmostDoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_onboarding_almost_done, root, attachToRoot, null);
  }

  /**
   * Parentless inflation: the root is not attached and gets no parent layout params.
   */
  public static FragmentOnboardingAlmostDoneBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_onboarding_almost_done, null, false, null);
  }

  public static FragmentOnboardingAlmostDoneBinding bind(View view) {
    return (FragmentOnboardingAlmostDoneBinding) bind(null, view, R.layout.fragment_onboarding_almost_done);
  }
}
