/*
 * Binds the report lost or stolen card layout and exposes a cancel button, a report button and a
 * GridSelectableView of replacement options. All three are found by id in the constructor. Callers
 * read the chosen option and react to the buttons, because this binding has no variables.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.GridSelectableView;

public abstract class FragmentCardReportLostStolenBinding extends ViewDataBinding {
  public final Button cancelButton;
  /**
   * Holds the replacement choices; what the user selects is read from this view, not from the
   * binding.
   */
  public final GridSelectableView replacementOptions;
  public final Button reportButton;

  /**
   * Each lookup can give null when its id is absent from the layout, and nothing here checks for
   * that.
   */
  protected FragmentCardReportLostStolenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    cancelButton = _root.findViewById(R.id.cancel_button);
    replacementOptions = _root.findViewById(R.id.replacement_options);
    reportButton = _root.findViewById(R.id.report_button);
  }

  public static FragmentCardReportLostStolenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_card_report_lost_stolen, root, attachToRoot, null);
  }

  public static FragmentCardReportLostStolenBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_card_report_lost_stolen, null, false, null);
  }

  /**
   * The layout id passed here must match the view's layout for the cast to succeed.
   */
  public static FragmentCardReportLostStolenBinding bind(View view) {
    return (FragmentCardReportLostStolenBinding) bind(null, view, R.layout.fragment_card_report_lost_stolen);
  }
}
