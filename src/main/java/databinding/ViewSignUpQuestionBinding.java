/*
 * Typed entry points for one question layout: the inflate overloads build it through
 * inflateInternal, and bind wraps a view already inflated from the same resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewSignUpQuestionBinding extends ViewDataBinding {
  protected ViewSignUpQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewSignUpQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to the given parent at once.
    return inflateInternal(inflater, R.layout.view_sign_up_question, root, attachToRoot, null);
  }

  public static ViewSignUpQuestionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_sign_up_question, null, false, null);
  }

  public static ViewSignUpQuestionBinding bind(View view) {
    return (ViewSignUpQuestionBinding) bind(null, view, R.layout.view_sign_up_question);
  }
}
