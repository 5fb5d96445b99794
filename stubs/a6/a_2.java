// Stand-in for a Firebase component interface under its shrunk name (see z6.a_2).
package a6;

public interface a_2 {
}
