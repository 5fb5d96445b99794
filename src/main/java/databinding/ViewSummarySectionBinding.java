package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewSummarySectionBinding extends ViewDataBinding {
  protected ViewSummarySectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewSummarySectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_summary_section, root, attachToRoot, null);
  }

  public static ViewSummarySectionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_summary_section, null, false, null);
  }

  public static ViewSummarySectionBinding bind(View view) {
    return (ViewSummarySectionBinding) bind(null, view, R.layout.view_summary_section);
  }
}
