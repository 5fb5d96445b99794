/*
 * Abstract binding for the sign-in footer layout. The constructor looks up four TextViews by id,
 * namely contact, terms, privacy and language, into final fields that callers wire up. Static
 * factories inflate or bind the footer layout and return this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutSignInFooterBinding extends ViewDataBinding {
  public final TextView contactUs;
  public final TextView termsAndConditions;
  public final TextView privacyPolicy;
  public final TextView popupLanguage;

  protected LayoutSignInFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every lookup runs against the same root once; any id missing from the inflated layout leaves
    // its field null for good.
    contactUs = _root.findViewById(R.id.contact_us);
    termsAndConditions = _root.findViewById(R.id.terms_and_conditions);
    privacyPolicy = _root.findViewById(R.id.privacy_policy);
    popupLanguage = _root.findViewById(R.id.popup_language);
  }

  public static LayoutSignInFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_sign_in_footer, root, attachToRoot, null);
  }

  public static LayoutSignInFooterBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_sign_in_footer, null, false, null);
  }

  public static LayoutSignInFooterBinding bind(View view) {
    return (LayoutSignInFooterBinding) bind(null, view, R.layout.layout_sign_in_footer);
  }
}
