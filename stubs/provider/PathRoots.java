package provider;

import java.util.HashMap;

/** Stand-in for the file provider's path strategy: root name to canonical root folder. */
public final class PathRoots {

    public final String authority;
    public final HashMap roots = new HashMap();

    public PathRoots(String authority) {
        this.authority = authority;
    }

    /** Whether path is rootPath or lies below it. */
    public static boolean isUnder(String path, String rootPath) {
        return path.equals(rootPath) || path.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
    }
}
