/*
 * Gives the pharmacy name search screen typed access to its views: name and ZIP EditTexts, radius
 * and search Buttons, an empty-state TextView and a LinearLayout container. The constructor finds
 * each view by id in the inflated root once. The static inflate and bind helpers produce instances
 * for this single layout through ViewDataBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentPharmacyNameSearchBinding extends ViewDataBinding {
  public final EditText pharmacyNameInput;
  public final EditText zipInput;
  public final Button radiusButton;
  public final Button searchButton;
  public final TextView pharmacyEmpty;
  public final LinearLayout pharmacyList;

  protected FragmentPharmacyNameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    pharmacyNameInput = _root.findViewById(R.id.pharmacy_name_input);
    zipInput = _root.findViewById(R.id.zip_input);
    radiusButton = _root.findViewById(R.id.radius_button);
    searchButton = _root.findViewById(R.id.search_button);
    pharmacyEmpty = _root.findViewById(R.id.pharmacy_empty);
    // pharmacyList is a plain LinearLayout, so the caller must add and remove any child rows;
    // nothing in this class adapts data into it.
    pharmacyList = _root.findViewById(R.id.pharmacy_list);
  }

  public static FragmentPharmacyNameSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_pharmacy_name_search, root, attachToRoot, null);
  }

  public static FragmentPharmacyNameSearchBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_pharmacy_name_search, null, false, null);
  }

  public static FragmentPharmacyNameSearchBinding bind(View view) {
    return (FragmentPharmacyNameSearchBinding) bind(null, view, R.layout.fragment_pharmacy_name_search);
  }
}
