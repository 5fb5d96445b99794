package dburl;

import android.net.Uri;

/** Stand-in for Firebase's database address parser: the host is the repo, the rest the path. */
public final class UrlParser {
    public static ParsedUrl parseUrl(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+|/+$", "");
        return new ParsedUrl(uri.getHost(), path);
    }
}
