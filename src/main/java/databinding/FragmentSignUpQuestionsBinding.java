package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSignUpQuestionsBinding extends ViewDataBinding {
  protected FragmentSignUpQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentSignUpQuestionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_questions, root, attachToRoot, null);
  }

  public static FragmentSignUpQuestionsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_questions, null, false, null);
  }

  public static FragmentSignUpQuestionsBinding bind(View view) {
    return (FragmentSignUpQuestionsBinding) bind(null, view, R.layout.fragment_sign_up_questions);
  }
}
