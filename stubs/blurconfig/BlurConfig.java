package blurconfig;

/** Stand-in for the blur library's settings of a blurred background. */
public final class BlurConfig {
    public boolean enabled;
    public float radius;
}
