/*
 * Binds the check eligibility screen: a camera PreviewView, a search bar and a result box with an
 * icon, a title, a description and a button. The constructor finds each view once and then points
 * two extra fields at the result box and its button. Code using either name reaches the same
 * views. The layout has no variables.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentCheckEligibilityBinding extends ViewDataBinding {
  /**
   * A camera preview surface; starting the camera and connecting it to this view is up to the
   * caller.
   */
  public final PreviewView previewView;
  public final TextView searchBar;
  public final LinearLayout eligibilityResultLayout;
  public final ImageView resultIcon;
  public final TextView titleText;
  public final TextView descriptionText;
  public final Button checkAnotherButton;
  // The screen and the shared click handler name the result box and its button differently.
  public final LinearLayout resultLayout;
  /**
   * Like resultLayout, assigned from a field already found instead of by its own lookup.
   */
  public final Button actionButton;

  protected FragmentCheckEligibilityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    previewView = _root.findViewById(R.id.preview_view);
    searchBar = _root.findViewById(R.id.search_bar);
    eligibilityResultLayout = _root.findViewById(R.id.eligibility_result_layout);
    resultIcon = _root.findViewById(R.id.result_icon);
    titleText = _root.findViewById(R.id.title_text);
    descriptionText = _root.findViewById(R.id.description_text);
    checkAnotherButton = _root.findViewById(R.id.check_another_button);
    // Copies references, so resultLayout and eligibilityResultLayout are the same object, and so
    // are actionButton and checkAnotherButton; a change through either name shows in both.
    resultLayout = eligibilityResultLayout;
    actionButton = checkAnotherButton;
  }

  public static FragmentCheckEligibilityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_check_eligibility, root, attachToRoot, null);
  }

  public static FragmentCheckEligibilityBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_check_eligibility, null, false, null);
  }

  public static FragmentCheckEligibilityBinding bind(View view) {
    return (FragmentCheckEligibilityBinding) bind(null, view, R.layout.fragment_check_eligibility);
  }
}
