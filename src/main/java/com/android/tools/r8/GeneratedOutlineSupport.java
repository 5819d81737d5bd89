/*
 * Static helpers that bundle short fixed call sequences: three build or finish strings with
 * StringBuilder, and one checks a realm before making an exception. The class keeps no state and
 * has a private constructor, so it cannot be instantiated.
 */
package com.android.tools.r8;

import io.realm.BaseRealm;
import io.realm.exceptions.RealmException;

/**
 * Instruction sequences that R8 moved out of several call sites (outlining), one static method per sequence.
 */
public final class GeneratedOutlineSupport {

    private GeneratedOutlineSupport() {
    }

    /**
     * The builder is returned rather than a string, so the caller can keep appending before
     * calling toString.
     */
    public static StringBuilder newBuilder(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }

    public static void append(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static String appendToString(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    /**
     * checkIfValid runs first, so if the realm fails its validity check, that check's exception
     * propagates and no RealmException is returned for the caller to throw.
     */
    public static RealmException checkValidAndCreateException(BaseRealm realm, String message) {
        realm.checkIfValid();
        return new RealmException(message);
    }
}
