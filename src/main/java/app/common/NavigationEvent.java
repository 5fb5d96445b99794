/*
 * UI event holding a navigation destination id and a Bundle of arguments, which is not
 * null-checked.
 */
package app.common;

import android.os.Bundle;

public final class NavigationEvent extends UiEvent {
    public final Bundle args;
    public final int destinationId;

    public NavigationEvent(int destinationId, Bundle args) {
        this.destinationId = destinationId;
        this.args = args;
    }
}
