package util;

/** Stand-in for the support library's string helper. */
public final class Strings {

    public static String concat(String a, String b) {
        return a + b;
    }
}
