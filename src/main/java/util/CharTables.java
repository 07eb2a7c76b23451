package util;

public final class CharTables {
    public static final char[] CHARS = {};
}
