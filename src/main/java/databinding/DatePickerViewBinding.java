package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class DatePickerViewBinding extends ViewDataBinding {
  protected DatePickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DatePickerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.date_picker_view, root, attachToRoot, null);
  }

  public static DatePickerViewBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.date_picker_view, null, false, null);
  }

  public static DatePickerViewBinding bind(View view) {
    return (DatePickerViewBinding) bind(null, view, R.layout.date_picker_view);
  }
}
