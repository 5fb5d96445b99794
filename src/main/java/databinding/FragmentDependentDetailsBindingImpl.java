/*
 * Shows a dependent's name, phone and both addresses, building each address from five parts and
 * leaving out the blank ones.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caldavel.fismobile.repository.model.profile.DependentDetails;

public class FragmentDependentDetailsBindingImpl extends FragmentDependentDetailsBinding {
  public FragmentDependentDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setDependent(DependentDetails dependent) {
    this.mDependent = dependent;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    DependentDetails dependent = mDependent;
    // A null dependent returns before touching any view, so clearing the dependent leaves the
    // previous texts on screen.
    if (dependent == null) {
      return;
    }
    nameText.setText(dependent.getFirstName() + " " + dependent.getLastName());
    phoneText.setText(dependent.getPhoneNumber());
    addressText.setText(joinAddress(dependent.getAddressLine1(), dependent.getAddressLine2(), dependent.getCity(), dependent.getState(), dependent.getZip()));
    shippingAddressText.setText(joinAddress(dependent.getShippingAddressLine1(), dependent.getShippingAddressLine2(), dependent.getShippingAddressCity(), dependent.getShippingAddressState(), dependent.getShippingAddressZip()));
  }

  /**
   * Joins the non-blank parts with ", " and keeps each part untrimmed. For example, ("12 Main St",
   * null, "Springfield", "IL", "62701") gives "12 Main St, Springfield, IL, 62701", and all-blank
   * parts give an empty string.
   */
  private static String joinAddress(String... parts) {
    StringBuilder text = new StringBuilder();
    for (String part : parts) {
      if (part != null && !part.trim().isEmpty()) {
        text.append(text.length() > 0 ? ", " : "").append(part);
      }
    }
    return text.toString();
  }
}
