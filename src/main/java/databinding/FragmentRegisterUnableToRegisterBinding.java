/*
 * Typed access to the unable-to-register layout: title, message and phone TextViews and primary
 * and secondary Buttons, each looked up by id in the root at construction. No setters or bound
 * variables are declared, so callers set the texts and click handlers themselves. inflate builds
 * the layout with or without a parent, and bind adopts a view that is already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentRegisterUnableToRegisterBinding extends ViewDataBinding {
  public final TextView title;
  public final TextView messageText;
  public final TextView phoneText;
  public final Button primaryButton;
  public final Button secondaryButton;

  protected FragmentRegisterUnableToRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    title = _root.findViewById(R.id.title);
    messageText = _root.findViewById(R.id.message_text);
    phoneText = _root.findViewById(R.id.phone_text);
    primaryButton = _root.findViewById(R.id.primary_button);
    secondaryButton = _root.findViewById(R.id.secondary_button);
  }

  public static FragmentRegisterUnableToRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_register_unable_to_register, root, attachToRoot, null);
  }

  public static FragmentRegisterUnableToRegisterBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_register_unable_to_register, null, false, null);
  }

  public static FragmentRegisterUnableToRegisterBinding bind(View view) {
    // bind passes a null binding component, so no custom component is supplied for this lookup.
    return (FragmentRegisterUnableToRegisterBinding) bind(null, view, R.layout.fragment_register_unable_to_register);
  }
}
