/*
 * Binds one layout holding an alert icon and a count text, both looked up once by id in the
 * constructor so callers reach them without further searches. The static methods either inflate
 * the layout through inflateInternal or wrap a view already inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewUserAlertsCountBinding extends ViewDataBinding {
  public final ImageView alertIcon;
  public final TextView alertCount;

  protected ViewUserAlertsCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each lookup yields null if the layout has no view with that id.
    this.alertIcon = _root.findViewById(R.id.alert_icon);
    this.alertCount = _root.findViewById(R.id.alert_count);
  }

  public static ViewUserAlertsCountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_user_alerts_count, root, attachToRoot, null);
  }

  public static ViewUserAlertsCountBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_user_alerts_count, null, false, null);
  }

  public static ViewUserAlertsCountBinding bind(View view) {
    return (ViewUserAlertsCountBinding) bind(null, view, R.layout.view_user_alerts_count);
  }
}
