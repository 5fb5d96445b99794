package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentMedicineCabinetPromptBinding extends ViewDataBinding {
  protected FragmentMedicineCabinetPromptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentMedicineCabinetPromptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_medicine_cabinet_prompt, root, attachToRoot, null);
  }

  public static FragmentMedicineCabinetPromptBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_medicine_cabinet_prompt, null, false, null);
  }

  public static FragmentMedicineCabinetPromptBinding bind(View view) {
    return (FragmentMedicineCabinetPromptBinding) bind(null, view, R.layout.fragment_medicine_cabinet_prompt);
  }
}
