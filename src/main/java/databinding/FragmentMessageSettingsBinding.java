/*
 * Gives typed references to the methods list, the phone-number text and the three buttons of the
 * fragment_message_settings layout, and creates the binding by inflation or from an existing root.
 * The five lookups run once, in the constructor. No data variable is declared, so nothing in this
 * binding writes to those views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentMessageSettingsBinding extends ViewDataBinding {
  public final RecyclerView methodsList;
  public final TextView phoneNumbers;
  public final Button addMobileNumberButton;
  public final Button editMobileNumberButton;
  public final Button doneButton;

  /**
   * Any id missing from the inflated layout leaves its field null.
   */
  protected FragmentMessageSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    methodsList = _root.findViewById(R.id.methods_list);
    phoneNumbers = _root.findViewById(R.id.phone_numbers);
    addMobileNumberButton = _root.findViewById(R.id.add_mobile_number_button);
    editMobileNumberButton = _root.findViewById(R.id.edit_mobile_number_button);
    doneButton = _root.findViewById(R.id.done_button);
  }

  public static FragmentMessageSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_message_settings, root, attachToRoot, null);
  }

  public static FragmentMessageSettingsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_message_settings, null, false, null);
  }

  /**
   * The binding component is null here, and the cast assumes the view was inflated from
   * fragment_message_settings.
   */
  public static FragmentMessageSettingsBinding bind(View view) {
    return (FragmentMessageSettingsBinding) bind(null, view, R.layout.fragment_message_settings);
  }
}
