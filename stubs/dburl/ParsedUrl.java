package dburl;

/** Stand-in for a Firebase database address split into its host part and its path. */
public final class ParsedUrl {
    public final Object repoInfo;
    public final String path;

    public ParsedUrl(Object repoInfo, String path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
