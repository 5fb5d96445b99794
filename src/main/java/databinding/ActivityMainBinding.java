package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.UserAlertsCountView;
import com.caldavel.fismobile.view.bottommenu.BottomMenuView;

/**
 * Typed binding for activity_main holding the included content binding, the alerts count view and
 * the bottom menu; all are found once in the constructor from the root view.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Binding of the included content layout, so its own views are reached through this field.
   */
  public final ContentMainBinding content;
  public final UserAlertsCountView headerAlertIcon;
  public final BottomMenuView bottomMenu;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The included view is wrapped with ContentMainBinding.bind, giving it a typed binding of its
    // own rather than a bare view.
    this.content = ContentMainBinding.bind(_root.findViewById(R.id.content));
    // The declared type is inferred for findViewById, so a view of another type under this id
    // fails with ClassCastException here.
    this.headerAlertIcon = _root.findViewById(R.id.header_alert_icon);
    this.bottomMenu = _root.findViewById(R.id.bottom_menu);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, null);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_main, null, false, null);
  }

  /**
   * The plain ViewDataBinding from the base bind is cast to this type.
   */
  public static ActivityMainBinding bind(View view) {
    return (ActivityMainBinding) bind(null, view, R.layout.activity_main);
  }
}
