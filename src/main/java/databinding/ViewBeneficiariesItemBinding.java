/*
 * Binding for one beneficiary row: it holds the amount row, the name and share texts, the percent
 * input with its layout, a delete button, an error message and a divider, plus the
 * ViewBeneficiaries record they show. Views are found by id once in the constructor.
 * setViewBeneficiaries hands the record to the implementation, which fills the name, share text
 * and percent input on the next binding pass; the other views are not written by the binding.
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
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries;
import com.caldavel.fismobile.view.common.DetailsRow;

public abstract class ViewBeneficiariesItemBinding extends ViewDataBinding {
  public final DetailsRow rowAmount;
  public final TextView beneficiaryName;
  public final TextView beneficiaryShare;
  public final LinearLayout percentLayout;
  public final EditText percentInput;
  public final Button deleteButton;
  public final TextView beneficiariesErrorMessage;
  public final View divider;

  /**
   * The record last passed to setViewBeneficiaries; null until then.
   */
  protected ViewBeneficiaries mViewBeneficiaries;

  /**
   * A view id absent from the layout leaves that field null.
   */
  protected ViewBeneficiariesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    rowAmount = _root.findViewById(R.id.row_amount);
    beneficiaryName = _root.findViewById(R.id.beneficiary_name);
    beneficiaryShare = _root.findViewById(R.id.beneficiary_share);
    percentLayout = _root.findViewById(R.id.percent_layout);
    percentInput = _root.findViewById(R.id.percent_input);
    deleteButton = _root.findViewById(R.id.delete_button);
    beneficiariesErrorMessage = _root.findViewById(R.id.beneficiaries_error_message);
    divider = _root.findViewById(R.id.divider);
  }

  public abstract void setViewBeneficiaries(ViewBeneficiaries viewBeneficiaries);

  public ViewBeneficiaries getViewBeneficiaries() {
    return mViewBeneficiaries;
  }

  public static ViewBeneficiariesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_beneficiaries_item, root, attachToRoot, null);
  }

  public static ViewBeneficiariesItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_beneficiaries_item, null, false, null);
  }

  public static ViewBeneficiariesItemBinding bind(View view) {
    return (ViewBeneficiariesItemBinding) bind(null, view, R.layout.view_beneficiaries_item);
  }
}
