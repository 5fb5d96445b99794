/*
 * Gathers the contributions layout's two action buttons, its empty-state text and its list
 * container, each found by id in the constructor. It offers factories that inflate or bind
 * R.layout.fragment_account_contributions. Nothing is bound from a model here, so callers decide
 * whether the empty text or the list shows.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountContributionsBinding extends ViewDataBinding {
  public final Button makeContributionButton;
  public final Button addContributionAccountButton;
  /**
   * contributionsEmpty and contributionsList are separate views, and nothing here switches between
   * them.
   */
  public final TextView contributionsEmpty;
  public final LinearLayout contributionsList;

  protected FragmentAccountContributionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    makeContributionButton = _root.findViewById(R.id.make_contribution_button);
    addContributionAccountButton = _root.findViewById(R.id.add_contribution_account_button);
    contributionsEmpty = _root.findViewById(R.id.contributions_empty);
    contributionsList = _root.findViewById(R.id.contributions_list);
  }

  public static FragmentAccountContributionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_contributions, root, attachToRoot, null);
  }

  public static FragmentAccountContributionsBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached.
    return inflateInternal(inflater, R.layout.fragment_account_contributions, null, false, null);
  }

  public static FragmentAccountContributionsBinding bind(View view) {
    return (FragmentAccountContributionsBinding) bind(null, view, R.layout.fragment_account_contributions);
  }
}
