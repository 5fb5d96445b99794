package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentChallengeBinding extends ViewDataBinding {
  protected FragmentChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_challenge, root, attachToRoot, null);
  }

  public static FragmentChallengeBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_challenge, null, false, null);
  }

  public static FragmentChallengeBinding bind(View view) {
    return (FragmentChallengeBinding) bind(null, view, R.layout.fragment_challenge);
  }
}
