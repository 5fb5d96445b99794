/*
 * Binds the contribution preview layout and exposes a summary text and a submit button. The
 * summary is not bound to any variable here, so its contents are set through the field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentContributionPreviewBinding extends ViewDataBinding {
  public final TextView summaryText;
  public final Button submitButton;

  /**
   * Both lookups run before the binding is returned, so callers can read the fields at once; each
   * is null if its id is missing.
   */
  protected FragmentContributionPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    summaryText = _root.findViewById(R.id.summary_text);
    submitButton = _root.findViewById(R.id.submit_button);
  }

  public static FragmentContributionPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_contribution_preview, root, attachToRoot, null);
  }

  public static FragmentContributionPreviewBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_contribution_preview, null, false, null);
  }

  public static FragmentContributionPreviewBinding bind(View view) {
    return (FragmentContributionPreviewBinding) bind(null, view, R.layout.fragment_contribution_preview);
  }
}
