/*
 * Abstract binding for the fragment_sign_in_users layout that exposes the users RecyclerView and
 * groups four option links in a nested holder. The holder searches only inside the view with id
 * sign_in_buttons, so the four links must sit under that container for their fields to be
 * non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSignInUsersBinding extends ViewDataBinding {
  public final RecyclerView usersList;
  public final SignInButtons signInButtons;

  /** The links under the list of users. */
  public static final class SignInButtons {
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final TextView fourthOption;

    /**
     * Takes the container, not the layout root; if no sign_in_buttons view exists, the null passed
     * in makes the first lookup throw NullPointerException.
     */
    SignInButtons(View root) {
      firstOption = root.findViewById(R.id.first_option);
      secondOption = root.findViewById(R.id.second_option);
      thirdOption = root.findViewById(R.id.third_option);
      fourthOption = root.findViewById(R.id.fourth_option);
    }
  }

  protected FragmentSignInUsersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    usersList = _root.findViewById(R.id.users_list);
    // The users list is found on the root, while the option links come from the sign_in_buttons
    // subtree.
    signInButtons = new SignInButtons(_root.findViewById(R.id.sign_in_buttons));
  }

  public static FragmentSignInUsersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sign_in_users, root, attachToRoot, null);
  }

  public static FragmentSignInUsersBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_sign_in_users, null, false, null);
  }

  public static FragmentSignInUsersBinding bind(View view) {
    return (FragmentSignInUsersBinding) bind(null, view, R.layout.fragment_sign_in_users);
  }
}
