/*
 * Abstract binding for the fragment_sign_up_questions layout that exposes four Spinner and
 * EditText pairs, first, second, third and last, plus a next button. It has no variables and no
 * listeners, so reading the selections and answers is left to the caller. Each lookup happens once
 * in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSignUpQuestionsBinding extends ViewDataBinding {
  public final Spinner firstQuestion;
  public final EditText firstAnswer;
  public final Spinner secondQuestion;
  public final EditText secondAnswer;
  public final Spinner thirdQuestion;
  public final EditText thirdAnswer;
  public final Spinner lastQuestion;
  public final EditText lastAnswer;
  public final Button nextButton;

  protected FragmentSignUpQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields alternate question then answer; nothing here ties a Spinner to its EditText beyond
    // naming, so callers pair them by position.
    firstQuestion = _root.findViewById(R.id.first_question);
    firstAnswer = _root.findViewById(R.id.first_answer);
    secondQuestion = _root.findViewById(R.id.second_question);
    secondAnswer = _root.findViewById(R.id.second_answer);
    thirdQuestion = _root.findViewById(R.id.third_question);
    thirdAnswer = _root.findViewById(R.id.third_answer);
    lastQuestion = _root.findViewById(R.id.last_question);
    lastAnswer = _root.findViewById(R.id.last_answer);
    nextButton = _root.findViewById(R.id.next_button);
  }

  public static FragmentSignUpQuestionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_questions, root, attachToRoot, null);
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root element, since there
   * are no parent layout params to build them into.
   */
  public static FragmentSignUpQuestionsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_questions, null, false, null);
  }

  public static FragmentSignUpQuestionsBinding bind(View view) {
    return (FragmentSignUpQuestionsBinding) bind(null, view, R.layout.fragment_sign_up_questions);
  }
}
