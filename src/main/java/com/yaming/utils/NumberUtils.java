package com.yaming.utils;

/**
 * Number parsing helpers.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * Parses text (surrounding blanks ignored); throws NumberFormatException for anything that is
     * not an int.
     */
    public static int parseInt(String text) {
        if (text == null) {
            throw new NumberFormatException("null");
        }
        return Integer.parseInt(text.trim());
    }

    /**
     * Parses text (surrounding blanks ignored); null or text that is not an int gives 0.
     */
    public static int toInt(String text) {
        try {
            return parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
