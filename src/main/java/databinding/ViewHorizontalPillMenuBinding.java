/*
 * Exposes the view_horizontal_pill_menu layout as a binding with a title, a container for the pill
 * items and a clear button. The factories create or attach the binding, and the constructor looks
 * up all three children once, so callers fill the container and react to the clear button through
 * the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewHorizontalPillMenuBinding extends ViewDataBinding {
  /**
   * Title and clear button are both TextViews; the clear button is clickable only if the layout or
   * the caller makes it so.
   */
  public final TextView menuTitle;
  public final LinearLayout itemsContainer;
  public final TextView clearButton;

  /**
   * Each lookup runs under _root only; any id missing from the layout leaves that field null.
   */
  protected ViewHorizontalPillMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuTitle = _root.findViewById(R.id.menu_title);
    this.itemsContainer = _root.findViewById(R.id.items_container);
    this.clearButton = _root.findViewById(R.id.clear_button);
  }

  public static ViewHorizontalPillMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_horizontal_pill_menu, root, attachToRoot, null);
  }

  public static ViewHorizontalPillMenuBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_horizontal_pill_menu, null, false, null);
  }

  public static ViewHorizontalPillMenuBinding bind(View view) {
    return (ViewHorizontalPillMenuBinding) bind(null, view, R.layout.view_horizontal_pill_menu);
  }
}
