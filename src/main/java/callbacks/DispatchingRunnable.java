package callbacks;

import com.caldavel.fismobile.view.signup.SignUpQuestion;

/**
 * A delayed step posted on a view. Kind 18: the keyboard of a sign-up question has gone, so its
 * focus changes count again.
 */
public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchingRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((SignUpQuestion) target).keyboardDismissed = false;
    }
}
