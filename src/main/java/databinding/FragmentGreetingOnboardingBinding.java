/*
 * Binds the fragment_greeting_onboarding layout without exposing any of its views or a model; only
 * the base binding setup runs in the constructor. The inflate overloads create an instance with or
 * without a parent. bind wraps a view already inflated from that layout and casts the result to
 * this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentGreetingOnboardingBinding extends ViewDataBinding {
  protected FragmentGreetingOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentGreetingOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_greeting_onboarding, root, attachToRoot, null);
  }

  public static FragmentGreetingOnboardingBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_greeting_onboarding, null, false, null);
  }

  public static FragmentGreetingOnboardingBinding bind(View view) {
    return (FragmentGreetingOnboardingBinding) bind(null, view, R.layout.fragment_greeting_onboarding);
  }
}
