/*
 * Binds the cards layout and exposes its one RecyclerView under cardsList. The caller supplies the
 * adapter and layout manager. The binding itself carries no data.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentCardsBinding extends ViewDataBinding {
  public final RecyclerView cardsList;

  protected FragmentCardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // If the layout has no view with id cards_list, the field is null.
    cardsList = _root.findViewById(R.id.cards_list);
  }

  public static FragmentCardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_cards, root, attachToRoot, null);
  }

  /**
   * Without a parent, the caller adds the returned root to a container later.
   */
  public static FragmentCardsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_cards, null, false, null);
  }

  public static FragmentCardsBinding bind(View view) {
    return (FragmentCardsBinding) bind(null, view, R.layout.fragment_cards);
  }
}
