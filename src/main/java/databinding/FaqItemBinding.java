package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FaqItemBinding extends ViewDataBinding {
  protected FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FaqItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.faq_item, root, attachToRoot, null);
  }

  public static FaqItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.faq_item, null, false, null);
  }

  public static FaqItemBinding bind(View view) {
    return (FaqItemBinding) bind(null, view, R.layout.faq_item);
  }
}
