/*
 * Binds one expense summary section: the constructor finds the title, arrow, details container and
 * five amount texts once, and callers push a position and an expense through the abstract setters,
 * which the concrete binding turns into text. The getters return the last values set, and inflate
 * and bind create or wrap the layout without a binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.accountactivity.ExpenseDetails;

public abstract class ViewSummarySectionBinding extends ViewDataBinding {
  public final TextView titleText;
  public final android.widget.ImageView arrowIcon;
  public final android.widget.LinearLayout summarySectionDetails;
  public final TextView chargedValue;
  public final TextView allowedValue;
  public final TextView coveredValue;
  public final TextView responsibilityValue;
  public final TextView remainingValue;

  /**
   * Both start at their defaults, 0 and null, until a setter runs; the concrete binding reads them
   * during its binding pass.
   */
  protected int mPosition;
  protected ExpenseDetails mDetails;

  protected ViewSummarySectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    titleText = _root.findViewById(R.id.title_text);
    arrowIcon = _root.findViewById(R.id.arrow_icon);
    // Any of these fields is null when the layout has no view with the matching id, because
    // findViewById then finds nothing.
    summarySectionDetails = _root.findViewById(R.id.summary_section_details);
    chargedValue = _root.findViewById(R.id.charged_value);
    allowedValue = _root.findViewById(R.id.allowed_value);
    coveredValue = _root.findViewById(R.id.covered_value);
    responsibilityValue = _root.findViewById(R.id.responsibility_value);
    remainingValue = _root.findViewById(R.id.remaining_value);
  }

  public int getPosition() {
    return mPosition;
  }

  /**
   * Implementations store the value and schedule a rebinding instead of writing to the views
   * directly.
   */
  public abstract void setPosition(int position);

  public ExpenseDetails getDetails() {
    return mDetails;
  }

  public abstract void setDetails(ExpenseDetails details);

  public static ViewSummarySectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_summary_section, root, attachToRoot, null);
  }

  public static ViewSummarySectionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_summary_section, null, false, null);
  }

  public static ViewSummarySectionBinding bind(View view) {
    return (ViewSummarySectionBinding) bind(null, view, R.layout.view_summary_section);
  }
}
