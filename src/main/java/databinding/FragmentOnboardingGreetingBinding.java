package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentOnboardingGreetingBinding extends ViewDataBinding {
  protected FragmentOnboardingGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentOnboardingGreetingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_onboarding_greeting, root, attachToRoot, null);
  }

  public static FragmentOnboardingGreetingBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_onboarding_greeting, null, false, null);
  }

  public static FragmentOnboardingGreetingBinding bind(View view) {
    return (FragmentOnboardingGreetingBinding) bind(null, view, R.layout.fragment_onboarding_greeting);
  }
}
