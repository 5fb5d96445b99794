/*
 * Typed binding for provider_item_fragment holding four text views for name, specialty, address
 * and details, each resolved by id in the constructor. The static inflate and bind methods all use
 * this same layout id, so they only produce bindings for that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ProviderItemFragmentBinding extends ViewDataBinding {
  public final TextView providerName;
  public final TextView providerSpecialty;
  public final TextView providerAddress;
  public final TextView providerDetails;

  protected ProviderItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Lookups run after the superclass constructor has taken the root; any id missing from the
    // layout leaves its field null.
    this.providerName = _root.findViewById(R.id.provider_name);
    this.providerSpecialty = _root.findViewById(R.id.provider_specialty);
    this.providerAddress = _root.findViewById(R.id.provider_address);
    this.providerDetails = _root.findViewById(R.id.provider_details);
  }

  public static ProviderItemFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.provider_item_fragment, root, attachToRoot, null);
  }

  public static ProviderItemFragmentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.provider_item_fragment, null, false, null);
  }

  public static ProviderItemFragmentBinding bind(View view) {
    return (ProviderItemFragmentBinding) bind(null, view, R.layout.provider_item_fragment);
  }
}
