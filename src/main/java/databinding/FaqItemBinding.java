/*
 * Abstract binding for the faq_item layout. It exposes the question text, an arrow image and the
 * answer text, each looked up once from the root when constructed. Static factories inflate the
 * layout or bind an existing view through the data-binding library.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.ImageView;

import com.caldavel.fismobile.R;

public abstract class FaqItemBinding extends ViewDataBinding {
  /**
   * Each of these three fields is null if the layout lacks the matching id.
   */
  public final TextView question;
  public final ImageView arrow;
  public final TextView answer;

  protected FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Lookups run once here, so the fields keep pointing to these views for the binding's
    // lifetime.
    question = _root.findViewById(R.id.question);
    arrow = _root.findViewById(R.id.arrow);
    answer = _root.findViewById(R.id.answer);
  }

  public static FaqItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.faq_item, root, attachToRoot, null);
  }

  public static FaqItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.faq_item, null, false, null);
  }

  /**
   * The cast assumes the library resolves this layout id to a subclass of this type.
   */
  public static FaqItemBinding bind(View view) {
    return (FaqItemBinding) bind(null, view, R.layout.faq_item);
  }
}
