/*
 * Typed binding for profile2_fragment that exposes its recycler view, found by id at construction.
 * Inflating and binding go through the inherited helpers with this layout's id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;

public abstract class Profile2FragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected Profile2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set inside the constructor, so the field is ready once the constructor returns; null if the
    // id is absent.
    recyclerView = _root.findViewById(R.id.recycler_view);
  }

  public static Profile2FragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.profile2_fragment, root, attachToRoot, null);
  }

  public static Profile2FragmentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.profile2_fragment, null, false, null);
  }

  public static Profile2FragmentBinding bind(View view) {
    return (Profile2FragmentBinding) bind(null, view, R.layout.profile2_fragment);
  }
}
