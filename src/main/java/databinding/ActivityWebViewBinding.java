package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

/**
 * Typed binding for activity_web_view holding its close button and web view, both looked up once
 * from the root when the binding is built.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  public final Button closeButton;
  public final WebView webView;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field type drives findViewById's inferred type; a view of another type under
    // close_button would throw ClassCastException, and a missing id leaves null.
    closeButton = _root.findViewById(R.id.close_button);
    // Same lookup for the web view; a missing web_view id leaves the field null.
    webView = _root.findViewById(R.id.web_view);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, null);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_web_view, null, false, null);
  }

  /**
   * The base bind returns ViewDataBinding, so the result is cast.
   */
  public static ActivityWebViewBinding bind(View view) {
    return (ActivityWebViewBinding) bind(null, view, R.layout.activity_web_view);
  }
}
