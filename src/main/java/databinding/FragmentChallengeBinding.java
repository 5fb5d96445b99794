/*
 * Binds the sign-in challenge form to a ChallengeViewModel. setViewModel ties the two answer
 * fields to the model's answers in both directions and writes the first two questions into the
 * question texts. It also builds a list callback that redraws them on any change to the question
 * list. The callback is only registered while the root is attached to a window: setViewModel
 * registers it when already attached, and the attach listener set in the constructor adds it on
 * attach and removes it on detach. A nested holder gives access to the actions row.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.challenge.Question;

import viewmodel.signin.ChallengeViewModel;

public abstract class FragmentChallengeBinding extends ViewDataBinding {
  public final TextView questionText1;
  public final EditText answerInput1;
  public final TextView questionText2;
  public final EditText answerInput2;
  public final TextView answersText;
  public final Button submitButton;
  /**
   * Built from the view with id actions, so its buttons are found only inside that subtree.
   */
  public final Actions actions;

  /**
   * Kept so that the attach listener and a later setViewModel can reach the current model's
   * question list.
   */
  protected ChallengeViewModel mViewModel;

  /**
   * Null until the first setViewModel; the attach listener checks this, so attaching before a
   * model is set registers nothing.
   */
  private ObservableList.OnListChangedCallback<ObservableList<Question>> mQuestionsCallback;

  /** The row of links and buttons under the form. */
  public static final class Actions {
    public final TextView buttonOne;
    public final View recoveryView;
    public final Button buttonTwo;
    public final Button buttonThree;
    public final TextView buttonFour;

    /**
     * Each lookup starts from the actions view; an id missing there leaves that field null.
     */
    Actions(View root) {
      buttonOne = root.findViewById(R.id.button_one);
      recoveryView = root.findViewById(R.id.recovery_view);
      buttonTwo = root.findViewById(R.id.button_two);
      buttonThree = root.findViewById(R.id.button_three);
      buttonFour = root.findViewById(R.id.button_four);
    }
  }

  /** The questions are shown as they load; the answers are bound both ways. */
  public void setViewModel(ChallengeViewModel viewModel) {
    // Removes the callback from the old model's list before the field is replaced; otherwise the
    // old list would keep redrawing this form.
    if (mViewModel != null && mQuestionsCallback != null) {
      mViewModel.getQuestions().removeOnListChangedCallback(mQuestionsCallback);
    }
    mViewModel = viewModel;
    // Wiring is left to TextBindings; each input is paired with one answer of the model.
    TextBindings.bindTwoWay(answerInput1, viewModel.getAnswer1());
    TextBindings.bindTwoWay(answerInput2, viewModel.getAnswer2());
    // Draws the questions already loaded, since the callback only reacts to later changes.
    showQuestions(viewModel.getQuestions());
    // Every kind of list change, including moves and removals, redraws both questions from the
    // whole list rather than patching single rows.
    mQuestionsCallback = new ObservableList.OnListChangedCallback<ObservableList<Question>>() {
      @Override
      public void onChanged(ObservableList<Question> sender) {
        showQuestions(sender);
      }

      @Override
      public void onItemRangeChanged(ObservableList<Question> sender, int positionStart, int itemCount) {
        showQuestions(sender);
      }

      @Override
      public void onItemRangeInserted(ObservableList<Question> sender, int positionStart, int itemCount) {
        showQuestions(sender);
      }

      @Override
      public void onItemRangeMoved(ObservableList<Question> sender, int fromPosition, int toPosition, int itemCount) {
        showQuestions(sender);
      }

      @Override
      public void onItemRangeRemoved(ObservableList<Question> sender, int positionStart, int itemCount) {
        showQuestions(sender);
      }
    };
    // A null window token means the root is not attached yet; onViewAttachedToWindow then adds the
    // callback, so it is not registered twice.
    if (getRoot().getWindowToken() != null) {
      viewModel.getQuestions().addOnListChangedCallback(mQuestionsCallback);
    }
  }

  /**
   * Only the first two questions are shown. With one question the second text is cleared to null;
   * with none both are; any from the third on are ignored.
   */
  private void showQuestions(ObservableList<Question> questions) {
    questionText1.setText(questions.size() > 0 ? questions.get(0).getText() : null);
    questionText2.setText(questions.size() > 1 ? questions.get(1).getText() : null);
  }

  public ChallengeViewModel getViewModel() {
    return mViewModel;
  }

  protected FragmentChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    questionText1 = _root.findViewById(R.id.question_text1);
    answerInput1 = _root.findViewById(R.id.answer_input1);
    questionText2 = _root.findViewById(R.id.question_text2);
    answerInput2 = _root.findViewById(R.id.answer_input2);
    answersText = _root.findViewById(R.id.answers_text);
    submitButton = _root.findViewById(R.id.submit_button);
    // The actions holder is built after the direct fields; it takes the actions view and searches
    // only inside it.
    actions = new Actions(_root.findViewById(R.id.actions));
    // Registering only while attached keeps a detached form from being updated by the model's
    // list.
    _root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        if (mViewModel != null && mQuestionsCallback != null) {
          // Redraws first, since the list may have changed while no callback was registered.
          showQuestions(mViewModel.getQuestions());
          mViewModel.getQuestions().addOnListChangedCallback(mQuestionsCallback);
        }
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        // Removing the callback on detach lets a later attach add it again without a duplicate.
        if (mViewModel != null && mQuestionsCallback != null) {
          mViewModel.getQuestions().removeOnListChangedCallback(mQuestionsCallback);
        }
      }
    });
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
