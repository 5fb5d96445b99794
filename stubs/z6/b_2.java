// Stand-in for Firebase components' Provider (see a_2).
package z6;

public interface b_2 {
    Object get();
}
