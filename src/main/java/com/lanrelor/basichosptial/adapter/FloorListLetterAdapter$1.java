/*
 * Declares an empty package-private class with no members.
 */
package com.lanrelor.basichosptial.adapter;

class FloorListLetterAdapter$1 {}
