/*
 * Gives typed access to the radio group, the empty-state text, the list and the header of the
 * fragment_notification_center layout. Instances are built by inflating that layout or by binding
 * an existing view from it. All four views are found by id in the constructor and are never
 * reassigned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentNotificationCenterBinding extends ViewDataBinding {
  public final RadioGroup radioGroup;
  public final TextView emptyText;
  public final RecyclerView recyclerView;
  /** The header with the count of notifications, where the layout has one. */
  public final View headerView;

  protected FragmentNotificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById is generic, so a view of another type under radio_group throws
    // ClassCastException at this assignment.
    this.radioGroup = _root.findViewById(R.id.radio_group);
    this.emptyText = _root.findViewById(R.id.empty_text);
    this.recyclerView = _root.findViewById(R.id.recycler_view);
    // This field is null when the layout has no header_view, so code that uses headerView must
    // check it first.
    this.headerView = _root.findViewById(R.id.header_view);
  }

  public static FragmentNotificationCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_notification_center, root, attachToRoot, null);
  }

  public static FragmentNotificationCenterBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_notification_center, null, false, null);
  }

  public static FragmentNotificationCenterBinding bind(View view) {
    return (FragmentNotificationCenterBinding) bind(null, view, R.layout.fragment_notification_center);
  }
}
