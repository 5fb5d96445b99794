package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewHorizontalMenuItemBinding extends ViewDataBinding {
  protected ViewHorizontalMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewHorizontalMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_horizontal_menu_item, root, attachToRoot, null);
  }

  public static ViewHorizontalMenuItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_horizontal_menu_item, null, false, null);
  }

  public static ViewHorizontalMenuItemBinding bind(View view) {
    return (ViewHorizontalMenuItemBinding) bind(null, view, R.layout.view_horizontal_menu_item);
  }
}
