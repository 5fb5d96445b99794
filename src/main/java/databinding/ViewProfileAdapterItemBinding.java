/*
 * Gives typed access to the title text view of the view_profile_adapter_item layout. The factories
 * inflate or bind the layout, and the constructor fetches the title once, so an adapter can set
 * each row's text through the field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewProfileAdapterItemBinding extends ViewDataBinding {
  public final TextView title;

  protected ViewProfileAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Looked up under the root view; stays null if the layout has no title id, so setting text on
    // it would throw.
    title = _root.findViewById(R.id.title);
  }

  public static ViewProfileAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_profile_adapter_item, root, attachToRoot, null);
  }

  public static ViewProfileAdapterItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_profile_adapter_item, null, false, null);
  }

  public static ViewProfileAdapterItemBinding bind(View view) {
    return (ViewProfileAdapterItemBinding) bind(null, view, R.layout.view_profile_adapter_item);
  }
}
