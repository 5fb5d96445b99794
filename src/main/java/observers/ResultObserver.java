package observers;

import androidx.lifecycle.Observer;

import com.caldavel.fismobile.fragment.profile.EditDependentFragment;

import app.profile.DependentDetailsViewModel;
import kotlin.Pair;

/**
 * Takes a picker's result to the screen that opened it. Kind 6: the (code, name) state chosen for
 * the dependent being edited becomes the form's state (binding id 67).
 */
public final class ResultObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public ResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        Pair<?, ?> chosen = (Pair<?, ?>) value;
        if (chosen == null) {
            return;
        }
        DependentDetailsViewModel.DependentContactFields form = ((EditDependentFragment) target).getEditModel().form;
        form.state = (String) chosen.getFirst();
        form.notifyPropertyChanged(67);
    }
}
