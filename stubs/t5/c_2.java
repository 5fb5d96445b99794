// Stand-in for Play Core's in-app update (not on Maven Central), under its shrunk names: the
// update options; c gives the default (immediate) ones.
package t5;

public final class c_2 {
    public static c_2 c() {
        return new c_2();
    }
}
