package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, null);
  }

  public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_feedback, null, false, null);
  }

  public static FragmentFeedbackBinding bind(View view) {
    return (FragmentFeedbackBinding) bind(null, view, R.layout.fragment_feedback);
  }
}
