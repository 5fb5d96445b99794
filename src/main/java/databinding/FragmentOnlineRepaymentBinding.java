/*
 * Holds the warning area, the error background, two texts, the transactions list and the submit
 * button of the fragment_online_repayment layout, plus a NorveLioViewModel. The six views are
 * looked up once, in the constructor. The model is read through getViewModel but set only through
 * the subclass, which decides what follows a change. Static methods create instances from the
 * layout or from an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;

import app.norvelio.NorveLioViewModel;

public abstract class FragmentOnlineRepaymentBinding extends ViewDataBinding {
  public final LinearLayout warningLayout;
  public final View errorBackground;
  public final TextView warningText;
  public final TextView avoidOverpaymentText;
  public final RecyclerView transactionsList;
  public final Button submitButton;

  /**
   * Null until the subclass setter runs.
   */
  protected NorveLioViewModel mViewModel;

  /**
   * An id absent from the layout leaves its field null, and a view whose type does not match its
   * field throws ClassCastException at the assignment.
   */
  protected FragmentOnlineRepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    warningLayout = _root.findViewById(R.id.warning_layout);
    errorBackground = _root.findViewById(R.id.error_background);
    warningText = _root.findViewById(R.id.warning_text);
    avoidOverpaymentText = _root.findViewById(R.id.avoid_overpayment_text);
    transactionsList = _root.findViewById(R.id.transactions_list);
    submitButton = _root.findViewById(R.id.submit_button);
  }

  public NorveLioViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(NorveLioViewModel viewModel);

  public static FragmentOnlineRepaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_online_repayment, root, attachToRoot, null);
  }

  public static FragmentOnlineRepaymentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_online_repayment, null, false, null);
  }

  public static FragmentOnlineRepaymentBinding bind(View view) {
    return (FragmentOnlineRepaymentBinding) bind(null, view, R.layout.fragment_online_repayment);
  }
}
