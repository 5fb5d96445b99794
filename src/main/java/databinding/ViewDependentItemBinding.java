/*
 * Binding for one dependent row: it holds name and relationship TextViews, found by id when built,
 * and the Dependent being shown, which setDependent passes to an implementation and getDependent
 * returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.profile.Dependent;

public abstract class ViewDependentItemBinding extends ViewDataBinding {
  public final TextView nameText;
  public final TextView relationshipText;

  /**
   * The last Dependent handed to setDependent; null until then.
   */
  protected Dependent mDependent;

  protected ViewDependentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = _root.findViewById(R.id.name_text);
    this.relationshipText = _root.findViewById(R.id.relationship_text);
  }

  /**
   * Abstract, so the text written for a dependent depends on the subclass in use.
   */
  public abstract void setDependent(Dependent dependent);

  public Dependent getDependent() {
    return mDependent;
  }

  public static ViewDependentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_dependent_item, root, attachToRoot, null);
  }

  public static ViewDependentItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_dependent_item, null, false, null);
  }

  /**
   * The cast needs the view to come from this layout.
   */
  public static ViewDependentItemBinding bind(View view) {
    return (ViewDependentItemBinding) bind(null, view, R.layout.view_dependent_item);
  }
}
