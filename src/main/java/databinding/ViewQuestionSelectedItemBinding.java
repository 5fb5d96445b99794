/*
 * Gives typed access to one layout resource with no named child views. Both inflate overloads
 * create the view tree through the base class's inflateInternal, and bind wraps a view already
 * inflated from the same layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewQuestionSelectedItemBinding extends ViewDataBinding {
  protected ViewQuestionSelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewQuestionSelectedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_question_selected_item, root, attachToRoot, null);
  }

  public static ViewQuestionSelectedItemBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back unattached and its own layout
    // params from the XML are not applied.
    return inflateInternal(inflater, R.layout.view_question_selected_item, null, false, null);
  }

  public static ViewQuestionSelectedItemBinding bind(View view) {
    return (ViewQuestionSelectedItemBinding) bind(null, view, R.layout.view_question_selected_item);
  }
}
