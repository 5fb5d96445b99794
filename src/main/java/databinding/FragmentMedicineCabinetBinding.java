/*
 * Gives typed access to the list, the empty-state text and the two buttons of the
 * fragment_medicine_cabinet layout. Instances are created by inflating that layout or by binding a
 * view that was already inflated from it. The views are looked up once, in the constructor, and
 * the concrete subclass supplies the binding step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;

public abstract class FragmentMedicineCabinetBinding extends ViewDataBinding {
  public final TextView emptyView;
  public final RecyclerView prescriptionsList;
  public final Button addButton;
  public final Button radiusButton;

  /**
   * A lookup returns null when the inflated layout has no view with that id, and the matching
   * field then stays null.
   */
  protected FragmentMedicineCabinetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = _root.findViewById(R.id.empty_view);
    this.prescriptionsList = _root.findViewById(R.id.prescriptions_list);
    this.addButton = _root.findViewById(R.id.add_button);
    this.radiusButton = _root.findViewById(R.id.radius_button);
  }

  public static FragmentMedicineCabinetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_medicine_cabinet, root, attachToRoot, null);
  }

  /**
   * No parent is given, so the root is not attached and its XML layout params are not resolved
   * against a parent.
   */
  public static FragmentMedicineCabinetBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_medicine_cabinet, null, false, null);
  }

  public static FragmentMedicineCabinetBinding bind(View view) {
    return (FragmentMedicineCabinetBinding) bind(null, view, R.layout.fragment_medicine_cabinet);
  }
}
