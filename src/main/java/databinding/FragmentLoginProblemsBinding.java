/*
 * Binds the login problems layout and holds its action button and phone text as final fields,
 * found by id once in the constructor. The static inflate overloads create the binding from the
 * layout, and bind wraps an existing view. No variables are bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentLoginProblemsBinding extends ViewDataBinding {
  public final Button actionView;
  /**
   * Null if the layout lacks this id, because findViewById returns null in that case.
   */
  public final TextView phoneText;

  protected FragmentLoginProblemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    actionView = _root.findViewById(R.id.action_view);
    phoneText = _root.findViewById(R.id.phone_text);
  }

  public static FragmentLoginProblemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_login_problems, root, attachToRoot, null);
  }

  public static FragmentLoginProblemsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_login_problems, null, false, null);
  }

  public static FragmentLoginProblemsBinding bind(View view) {
    return (FragmentLoginProblemsBinding) bind(null, view, R.layout.fragment_login_problems);
  }
}
