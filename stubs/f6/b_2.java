// Stand-in for a Firebase holder of a deferred component (see z6.a_2): b keeps it once provided.
package f6;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<a6.a_2> b = new AtomicReference<>();
}
