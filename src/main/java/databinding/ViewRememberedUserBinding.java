/*
 * Binds one layout and exposes its user name text and its check mark image as fields found once in
 * the constructor. The static methods either inflate the layout or wrap an existing view, always
 * without a binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewRememberedUserBinding extends ViewDataBinding {
  public final TextView userName;
  public final ImageView checkMark;

  protected ViewRememberedUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches the whole root tree, so a field stays null if the layout has no view
    // with that id.
    userName = _root.findViewById(R.id.user_name);
    checkMark = _root.findViewById(R.id.check_mark);
  }

  public static ViewRememberedUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_remembered_user, root, attachToRoot, null);
  }

  public static ViewRememberedUserBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_remembered_user, null, false, null);
  }

  public static ViewRememberedUserBinding bind(View view) {
    return (ViewRememberedUserBinding) bind(null, view, R.layout.view_remembered_user);
  }
}
