/*
 * Holds the FAQ list and the contact-us button of the fragment_faq layout, resolved by id once
 * when the binding is built. A missing id leaves its field null. An instance comes from inflating
 * with a parent, inflating without one, or binding an existing root view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  public final RecyclerView faqList;
  public final Button contactUsButton;

  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    faqList = _root.findViewById(R.id.faq_list);
    contactUsButton = _root.findViewById(R.id.contact_us_button);
  }

  public static FragmentFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, null);
  }

  public static FragmentFaqBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_faq, null, false, null);
  }

  public static FragmentFaqBinding bind(View view) {
    return (FragmentFaqBinding) bind(null, view, R.layout.fragment_faq);
  }
}
