/*
 * Abstract binding for the calendar_item_view layout. It offers inflate factories with and without
 * a parent, plus bind for a view inflated elsewhere. It holds no view references of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class CalendarItemViewBinding extends ViewDataBinding {
  protected CalendarItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false the result is detached, and the caller must add it to a parent
   * itself.
   */
  public static CalendarItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.calendar_item_view, root, attachToRoot, null);
  }

  public static CalendarItemViewBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.calendar_item_view, null, false, null);
  }

  /**
   * Delegates to the library lookup for this layout id; the cast assumes that lookup returns a
   * subclass of this type.
   */
  public static CalendarItemViewBinding bind(View view) {
    return (CalendarItemViewBinding) bind(null, view, R.layout.calendar_item_view);
  }
}
