/*
 * Exposes the landing screen's views: a top container with a skip text, a carousel ViewPager with
 * a TabLayout, header and content texts, and login and signup buttons. Each is found once by id in
 * the constructor and kept in a final field. The binding keeps no variables. Instances come from
 * inflate or from bind on an already inflated view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.caldavel.fismobile.R;

public abstract class FragmentLandingBinding extends ViewDataBinding {
  public final LinearLayout topView;
  public final TextView skipView;
  /**
   * The pager and the tabs are looked up separately; nothing in this class connects them to each
   * other.
   */
  public final ViewPager carouselPager;
  public final TabLayout tabs;
  public final TextView headerText;
  public final TextView contentText;
  public final Button loginButton;
  public final Button signupButton;

  protected FragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    topView = _root.findViewById(R.id.top_view);
    skipView = _root.findViewById(R.id.skip_view);
    carouselPager = _root.findViewById(R.id.carousel_pager);
    tabs = _root.findViewById(R.id.tabs);
    headerText = _root.findViewById(R.id.header_text);
    contentText = _root.findViewById(R.id.content_text);
    loginButton = _root.findViewById(R.id.login_button);
    signupButton = _root.findViewById(R.id.signup_button);
  }

  public static FragmentLandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, null);
  }

  public static FragmentLandingBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_landing, null, false, null);
  }

  public static FragmentLandingBinding bind(View view) {
    return (FragmentLandingBinding) bind(null, view, R.layout.fragment_landing);
  }
}
