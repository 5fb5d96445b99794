package questions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

/** A sign-up question row whose answer is given with its button; a tap on the row presses it. */
public class SignUpQuestionBase extends LinearLayout {
    public final Button button;

    public SignUpQuestionBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new Button(context);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new app.ui.listeners.DispatchingClickListener(23, this));
    }
}
