package databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.caldavel.fismobile.R;

import java.lang.ref.WeakReference;

/**
 * What the generated bindings do for text: an input kept equal to an observable field both ways
 * ({@code @={}}), and a text view showing a field ({@code @{}}).
 */
public final class TextBindings {
    private TextBindings() {
    }

    public static void bindTwoWay(TextView view, ObservableField<String> field) {
        // A view bound again stops writing into the field it was bound to before.
        view.removeTextChangedListener((TextWatcher) view.getTag(R.id.text_watcher));
        show(view, field);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (!TextUtils.equals(text, field.get())) {
                    field.set(text);
                }
            }
        };
        view.setTag(R.id.text_watcher, watcher);
        view.addTextChangedListener(watcher);
    }

    public static void show(TextView view, ObservableField<? extends CharSequence> field) {
        view.setText(field.get());
        // The field holds the view weakly, so a field that outlives it keeps no dead view.
        WeakReference<TextView> shown = new WeakReference<>(view);
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                TextView view = shown.get();
                // A view gone, or bound since to another field, is no longer written.
                if (view == null || view.getTag(R.id.text_callback) != this) {
                    sender.removeOnPropertyChangedCallback(this);
                    return;
                }
                CharSequence value = field.get();
                if (!TextUtils.equals(value, view.getText())) {
                    view.setText(value);
                }
            }
        };
        view.setTag(R.id.text_callback, callback);
        field.addOnPropertyChangedCallback(callback);
    }
}
