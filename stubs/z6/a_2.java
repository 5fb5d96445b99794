// Stand-in for Firebase components' Deferred (Firebase is not on Maven Central), under its shrunk
// name: a handler is given the provider once the component is available.
package z6;

public interface a_2 {
    interface a_3 {
        void d(b_2 provider);
    }
}
