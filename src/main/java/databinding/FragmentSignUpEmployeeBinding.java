/*
 * Abstract binding for the fragment_sign_up_employee layout that exposes an employer name input,
 * an employer RecyclerView, a note area, a continue button and a SignUpForm variable. Lookups
 * happen once in the constructor, and the form is only stored, so filling the list or showing and
 * hiding the note is left to the caller.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.signup.coroutines.SignUpForm;

import com.caldavel.fismobile.R;

public abstract class FragmentSignUpEmployeeBinding extends ViewDataBinding {
  public final View contentLayout;
  public final EditText employerNameInput;
  public final RecyclerView employerList;
  public final View employeeNoteLayout;
  public final TextView employeeNoteText;
  public final Button continueButton;

  protected SignUpForm mForm;

  public void setForm(SignUpForm form) {
    // Stores the reference only; getForm returns null until this is called.
    mForm = form;
  }

  public SignUpForm getForm() {
    return mForm;
  }

  protected FragmentSignUpEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // contentLayout and employeeNoteLayout are typed as plain View, so only View methods such as
    // setVisibility are available without a cast.
    contentLayout = _root.findViewById(R.id.content_layout);
    employerNameInput = _root.findViewById(R.id.employer_name_input);
    employerList = _root.findViewById(R.id.employer_list);
    employeeNoteLayout = _root.findViewById(R.id.employee_note_layout);
    employeeNoteText = _root.findViewById(R.id.employee_note_text);
    continueButton = _root.findViewById(R.id.continue_button);
  }

  public static FragmentSignUpEmployeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_employee, root, attachToRoot, null);
  }

  public static FragmentSignUpEmployeeBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_employee, null, false, null);
  }

  public static FragmentSignUpEmployeeBinding bind(View view) {
    return (FragmentSignUpEmployeeBinding) bind(null, view, R.layout.fragment_sign_up_employee);
  }
}
