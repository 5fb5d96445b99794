/*
 * Gives typed access to the saving card screen's id text and medicine cabinet button, both looked
 * up by id in the constructor. Two concrete classes extend it, so code that holds this type works
 * with either. Static inflate and bind methods produce an instance for this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class GoodbuySavingCardFragmentBinding extends ViewDataBinding {
  public final TextView savingCardId;
  public final Button medicineCabinetButton;

  protected GoodbuySavingCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById returns null if the chosen layout variant lacks this id.
    savingCardId = _root.findViewById(R.id.saving_card_id);
    medicineCabinetButton = _root.findViewById(R.id.medicine_cabinet_button);
  }

  /**
   * The parent supplies layout parameters and, if attachToRoot is true, holds the view.
   */
  public static GoodbuySavingCardFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.goodbuy_saving_card_fragment, root, attachToRoot, null);
  }

  public static GoodbuySavingCardFragmentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.goodbuy_saving_card_fragment, null, false, null);
  }

  /**
   * The view must come from this layout for the cast to succeed.
   */
  public static GoodbuySavingCardFragmentBinding bind(View view) {
    return (GoodbuySavingCardFragmentBinding) bind(null, view, R.layout.goodbuy_saving_card_fragment);
  }
}
