package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewBeneficiariesItemBinding extends ViewDataBinding {
  protected ViewBeneficiariesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
