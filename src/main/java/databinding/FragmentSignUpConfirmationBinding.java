/*
 * Abstract binding for the fragment_sign_up_confirmation layout that holds the twoFaMessage,
 * userId and email TextViews, four SignUpQuestion views each paired with an answer TextView, and a
 * logout button. There are no variables and no listeners, so callers fill the views and handle the
 * button directly. All lookups happen once in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.TextView;

import com.caldavel.fismobile.view.signup.SignUpQuestion;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSignUpConfirmationBinding extends ViewDataBinding {
  public final TextView twoFaMessage;
  public final TextView userId;
  public final TextView email;
  public final SignUpQuestion firstSecurityQuestion;
  public final TextView firstQuestionAnswer;
  public final SignUpQuestion secondSecurityQuestion;
  public final TextView secondQuestionAnswer;
  public final SignUpQuestion thirdSecurityQuestion;
  public final TextView thirdQuestionAnswer;
  public final SignUpQuestion lastSecurityQuestion;
  public final TextView lastQuestionAnswer;
  public final Button logoutButton;

  protected FragmentSignUpConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Lookups run once against the root; a view missing from the inflated layout leaves its final
    // field null.
    twoFaMessage = _root.findViewById(R.id.two_fa_message);
    userId = _root.findViewById(R.id.user_id);
    email = _root.findViewById(R.id.email);
    // findViewById is generic, so the result is cast to SignUpQuestion on assignment; a view of
    // another type under this id throws ClassCastException while the binding is built.
    firstSecurityQuestion = _root.findViewById(R.id.first_security_question);
    firstQuestionAnswer = _root.findViewById(R.id.first_question_answer);
    secondSecurityQuestion = _root.findViewById(R.id.second_security_question);
    secondQuestionAnswer = _root.findViewById(R.id.second_question_answer);
    thirdSecurityQuestion = _root.findViewById(R.id.third_security_question);
    thirdQuestionAnswer = _root.findViewById(R.id.third_question_answer);
    lastSecurityQuestion = _root.findViewById(R.id.last_security_question);
    lastQuestionAnswer = _root.findViewById(R.id.last_question_answer);
    logoutButton = _root.findViewById(R.id.logout_button);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters for the inflated root.
   */
  public static FragmentSignUpConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_confirmation, root, attachToRoot, null);
  }

  public static FragmentSignUpConfirmationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_confirmation, null, false, null);
  }

  public static FragmentSignUpConfirmationBinding bind(View view) {
    return (FragmentSignUpConfirmationBinding) bind(null, view, R.layout.fragment_sign_up_confirmation);
  }
}
