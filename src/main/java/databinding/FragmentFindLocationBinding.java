/*
 * Holds the three candidate checkboxes, the location switch and the primary button of
 * fragment_find_location, each resolved by id once in the constructor. No model is kept, so
 * callers read and set state on these views directly. The inflate overloads and bind are the ways
 * to get an instance for this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentFindLocationBinding extends ViewDataBinding {
  public final CheckBox portalCandidateCheck;
  public final CheckBox chatCandidateCheck;
  public final CheckBox phoneCandidateCheck;
  /**
   * Declared as a CheckBox, so the view carrying location_switch must be a CheckBox or a subclass,
   * or this assignment fails at run time.
   */
  public final CheckBox locationSwitch;
  public final Button primaryButton;

  protected FragmentFindLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    portalCandidateCheck = _root.findViewById(R.id.portal_candidate_check);
    chatCandidateCheck = _root.findViewById(R.id.chat_candidate_check);
    phoneCandidateCheck = _root.findViewById(R.id.phone_candidate_check);
    locationSwitch = _root.findViewById(R.id.location_switch);
    primaryButton = _root.findViewById(R.id.primary_button);
  }

  public static FragmentFindLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_find_location, root, attachToRoot, null);
  }

  public static FragmentFindLocationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_find_location, null, false, null);
  }

  public static FragmentFindLocationBinding bind(View view) {
    return (FragmentFindLocationBinding) bind(null, view, R.layout.fragment_find_location);
  }
}
