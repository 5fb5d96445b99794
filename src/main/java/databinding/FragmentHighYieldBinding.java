/*
 * Looks up the two text views of the high-yield layout once, when a binding is built, and exposes
 * them as final fields. The static inflate overloads build a binding by inflating the layout, and
 * bind wraps a view already inflated from it. Both go through ViewDataBinding helpers tagged with
 * the same layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentHighYieldBinding extends ViewDataBinding {
  public final TextView highYieldAccount;
  public final TextView highYieldStatus;

  protected FragmentHighYieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    highYieldAccount = _root.findViewById(R.id.high_yield_account);
    highYieldStatus = _root.findViewById(R.id.high_yield_status);
  }

  public static FragmentHighYieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_high_yield, root, attachToRoot, null);
  }

  public static FragmentHighYieldBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_high_yield, null, false, null);
  }

  public static FragmentHighYieldBinding bind(View view) {
    return (FragmentHighYieldBinding) bind(null, view, R.layout.fragment_high_yield);
  }
}
