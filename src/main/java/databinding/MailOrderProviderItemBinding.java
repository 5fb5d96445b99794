/*
 * Abstract binding for the mail-order provider item layout with no view fields. It is made by
 * inflating the layout, optionally into a parent, or by binding an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class MailOrderProviderItemBinding extends ViewDataBinding {
  protected MailOrderProviderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MailOrderProviderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.mail_order_provider_item, root, attachToRoot, null);
  }

  public static MailOrderProviderItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.mail_order_provider_item, null, false, null);
  }

  /**
   * Throws ClassCastException if the view resolves to another binding class.
   */
  public static MailOrderProviderItemBinding bind(View view) {
    return (MailOrderProviderItemBinding) bind(null, view, R.layout.mail_order_provider_item);
  }
}
