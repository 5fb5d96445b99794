/*
 * Holds the members list, add-member button, cost items container, contribution summary view, and
 * the expected-costs and remaining text views of fragment_funding_calculator. The constructor
 * resolves each by id once, and a missing id leaves its field null. Three concrete bindings extend
 * this type and share these fields, so each layout they serve is read through the same ids.
 * inflate and bind create an instance for this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldavel.fismobile.view.contribution.ContributionSummaryView;
import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentFundingCalculatorBinding extends ViewDataBinding {
  public final LinearLayout membersList;
  public final Button addMemberButton;
  public final LinearLayout costItems;
  public final ContributionSummaryView contributionSummary;
  public final TextView expectedCosts;
  public final TextView remaining;

  protected FragmentFundingCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.membersList = _root.findViewById(R.id.members_list);
    this.addMemberButton = _root.findViewById(R.id.add_member_button);
    this.costItems = _root.findViewById(R.id.cost_items);
    this.contributionSummary = _root.findViewById(R.id.contribution_summary);
    this.expectedCosts = _root.findViewById(R.id.expected_costs);
    this.remaining = _root.findViewById(R.id.remaining);
  }

  public static FragmentFundingCalculatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_funding_calculator, root, attachToRoot, null);
  }

  public static FragmentFundingCalculatorBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_funding_calculator, null, false, null);
  }

  /**
   * The view has to be the root of an inflated fragment_funding_calculator layout; the result is
   * cast to this type.
   */
  public static FragmentFundingCalculatorBinding bind(View view) {
    return (FragmentFundingCalculatorBinding) bind(null, view, R.layout.fragment_funding_calculator);
  }
}
