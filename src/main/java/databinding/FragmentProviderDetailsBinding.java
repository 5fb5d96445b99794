/*
 * Binding for the provider details layout that finds a details TextView and a home Button by id
 * when constructed and keeps them as final fields. The inflate overloads either attach the new
 * tree to a parent or leave it detached, and bind wraps a view that was inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentProviderDetailsBinding extends ViewDataBinding {
  public final TextView providerDetails;

  public final Button homeButton;

  protected FragmentProviderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.providerDetails = _root.findViewById(R.id.provider_details);
    this.homeButton = _root.findViewById(R.id.home_button);
  }

  /**
   * Passing attachToRoot as true adds the view to root immediately.
   */
  public static FragmentProviderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_provider_details, root, attachToRoot, null);
  }

  public static FragmentProviderDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_provider_details, null, false, null);
  }

  public static FragmentProviderDetailsBinding bind(View view) {
    return (FragmentProviderDetailsBinding) bind(null, view, R.layout.fragment_provider_details);
  }
}
