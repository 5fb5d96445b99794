/*
 * Fills a dependent list item from a Dependent record: setDependent stores it and marks all
 * bindings dirty, and the later executeBindings pass writes the name and the relationship title.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caldavel.fismobile.repository.model.profile.Dependent;

public class ViewDependentItemBindingImpl extends ViewDependentItemBinding {
  public ViewDependentItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setDependent(Dependent dependent) {
    this.mDependent = dependent;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    Dependent dependent = mDependent;
    // A null dependent clears both texts; first name X with last name Y shows as "X Y".
    nameText.setText(dependent != null ? dependent.getFirstName() + " " + dependent.getLastName() : null);
    // The relationship title is a string resource id, resolved through the root view's context; a
    // null dependent or null relationship clears the text.
    relationshipText.setText(dependent != null && dependent.getRelationship() != null ? getRoot().getContext().getString(dependent.getRelationship().getTitleResId()) : null);
  }
}
