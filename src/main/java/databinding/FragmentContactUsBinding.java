/*
 * Exposes the views of the contact-us layout. Notes, URL and address each have a container and a
 * text view, email has only a container and phone has only a text view. No view model is held, so
 * whatever these views show is written through the fields directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  public final LinearLayout notesLayout;
  public final TextView notesText;
  public final LinearLayout urlLayout;
  public final TextView urlText;
  public final TextView phoneText;
  public final LinearLayout addressLayout;
  public final TextView addressText;
  public final LinearLayout emailLayout;

  /**
   * Every lookup runs once against the root; a missing id leaves that field null rather than
   * failing here.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notesLayout = _root.findViewById(R.id.notes_layout);
    this.notesText = _root.findViewById(R.id.notes_text);
    this.urlLayout = _root.findViewById(R.id.url_layout);
    this.urlText = _root.findViewById(R.id.url_text);
    this.phoneText = _root.findViewById(R.id.phone_text);
    this.addressLayout = _root.findViewById(R.id.address_layout);
    this.addressText = _root.findViewById(R.id.address_text);
    this.emailLayout = _root.findViewById(R.id.email_layout);
  }

  public static FragmentContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, null);
  }

  /**
   * The returned root is not attached to any parent.
   */
  public static FragmentContactUsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_contact_us, null, false, null);
  }

  public static FragmentContactUsBinding bind(View view) {
    return (FragmentContactUsBinding) bind(null, view, R.layout.fragment_contact_us);
  }
}
