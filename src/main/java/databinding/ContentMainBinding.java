/*
 * Plain view-lookup wrapper that needs no data-binding base class. bind resolves the container and
 * the navigation host fragment view from the given root once, and getRoot hands back that same
 * root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.caldavel.fismobile.R;

/** Binding of content_main, a plain layout included by activity_main. */
public final class ContentMainBinding {
  /**
   * Kept so getRoot returns the exact view that was passed to bind.
   */
  private final View rootView;

  public final FrameLayout container;

  public final FragmentContainerView mainNavHostFragment;

  private ContentMainBinding(View rootView) {
    this.rootView = rootView;
    // Both lookups return null if the root lacks the id; nothing here checks for that.
    this.container = rootView.findViewById(R.id.container);
    this.mainNavHostFragment = rootView.findViewById(R.id.main_nav_host_fragment);
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Builds a new wrapper on every call; rootView must not be null, because the constructor calls
   * findViewById on it.
   */
  public static ContentMainBinding bind(View rootView) {
    return new ContentMainBinding(rootView);
  }
}
