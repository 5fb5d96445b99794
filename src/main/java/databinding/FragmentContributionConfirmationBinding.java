/*
 * Binds the contribution confirmation layout and exposes its done button, the only view it
 * resolves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentContributionConfirmationBinding extends ViewDataBinding {
  public final Button doneButton;

  protected FragmentContributionConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Looked up in the constructor, so the button is available as soon as inflate or bind returns.
    doneButton = _root.findViewById(R.id.done_button);
  }

  public static FragmentContributionConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_contribution_confirmation, root, attachToRoot, null);
  }

  public static FragmentContributionConfirmationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_contribution_confirmation, null, false, null);
  }

  /**
   * Wraps an existing view from this layout; the cast relies on the binding registry returning a
   * subclass of this type for that layout id.
   */
  public static FragmentContributionConfirmationBinding bind(View view) {
    return (FragmentContributionConfirmationBinding) bind(null, view, R.layout.fragment_contribution_confirmation);
  }
}
