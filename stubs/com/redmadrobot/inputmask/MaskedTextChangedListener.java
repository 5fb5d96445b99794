// Stand-in for RedMadRobot input-mask-android (not served by Maven Central): formats an EditText
// with the best fitting of a primary and some affine formats and reports the result. Format
// notation: text outside [] is fixed; inside [] 0 = digit, 9 = optional digit, A = letter,
// a = optional letter, _ = letter or digit, - = optional letter or digit.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final List<String> formats = new ArrayList<>();
    private final EditText field;
    private final ValueListener valueListener;
    private boolean formatting;

    /**
     * The affinityCalculationStrategy argument is ignored: formats are always ranked by this
     * stub's own affinity score in apply, where the library ranks them by the strategy given.
     */
    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats,
            AffinityCalculationStrategy affinityCalculationStrategy, EditText field, ValueListener valueListener) {
        formats.add(primaryFormat);
        formats.addAll(affineFormats);
        this.field = field;
        this.valueListener = valueListener;
    }

    private static final class Result {
        final StringBuilder formatted = new StringBuilder();
        final StringBuilder extracted = new StringBuilder();
        int affinity;
        boolean complete = true;
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }

    private static Result apply(String format, String text) {
        Result result = new Result();
        StringBuilder pending = new StringBuilder();
        int i = 0;
        boolean inSlot = false;
        for (int f = 0; f < format.length(); f++) {
            char token = format.charAt(f);
            if (!inSlot && token == '[') {
                inSlot = true;
            } else if (inSlot && token == ']') {
                inSlot = false;
            } else if (!inSlot) {
                pending.append(token);
                if (i < text.length() && text.charAt(i) == token) {
                    i++;
                    result.affinity++;
                }
            } else {
                while (i < text.length() && !fits(token, text.charAt(i))) {
                    i++;
                    result.affinity--;
                }
                if (i < text.length()) {
                    result.formatted.append(pending).append(text.charAt(i));
                    result.extracted.append(text.charAt(i));
                    pending.setLength(0);
                    result.affinity++;
                    i++;
                } else if (token == '0' || token == 'A' || token == '_') {
                    result.complete = false;
                }
            }
        }
        result.affinity -= text.length() - i;
        return result;
    }

    private Result best(String text) {
        Result best = null;
        for (String format : formats) {
            Result result = apply(format, text);
            if (best == null || result.affinity > best.affinity) {
                best = result;
            }
        }
        return best;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting || editable == null) {
            return;
        }
        Result result = best(editable.toString());
        String formatted = result.formatted.toString();
        if (!formatted.contentEquals(editable)) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
            if (field.getText().length() == formatted.length()) {
                field.setSelection(formatted.length());
            }
        }
        if (valueListener != null) {
            valueListener.onTextChanged(result.complete, result.extracted.toString(), formatted);
        }
    }

    /**
     * Showing the format's fixed text on focus is not modelled.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }
}
