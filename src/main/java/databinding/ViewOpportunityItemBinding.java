package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewOpportunityItemBinding extends ViewDataBinding {
  protected ViewOpportunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewOpportunityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_opportunity_item, root, attachToRoot, null);
  }

  public static ViewOpportunityItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_opportunity_item, null, false, null);
  }

  public static ViewOpportunityItemBinding bind(View view) {
    return (ViewOpportunityItemBinding) bind(null, view, R.layout.view_opportunity_item);
  }
}
