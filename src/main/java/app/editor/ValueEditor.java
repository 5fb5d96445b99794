package app.editor;

import androidx.fragment.app.DialogFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lets the user choose a value (id and label); the choice goes to onValueSelected. */
public class ValueEditor extends DialogFragment {
    public Function1<Pair<String, String>, Unit> onValueSelected;
}
