/*
 * Creates an empty, mutable ArrayList whose element type is inferred at the call site.
 */
package com.yaming.utils;

import java.util.ArrayList;

/**
 * List helpers.
 */
public final class Lists {

    private Lists() {
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<E>();
    }
}
