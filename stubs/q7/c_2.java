// Stand-in for ML Kit barcode scanning (not on Maven Central), under the shrunk names the app's 
// inlined scanner set-up uses; the scanner component: a gives the options
// for a key, b.a the executor.
package q7;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import java.util.function.Supplier;

public class c_2 {
    public final Options a = new Options();
    public final Executors_ b = new Executors_();

    public static final class Options {
        public Object b(n7.b_2 key) {
            return new f_2();
        }
    }

    public static final class Executors_ {
        public final Supplier<Executor> a = Executors::newSingleThreadExecutor;
    }
}
