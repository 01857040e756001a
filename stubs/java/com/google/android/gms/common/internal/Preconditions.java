// Stand-in for Google Play services' Preconditions: the null check the ad loader code makes.
package com.google.android.gms.common.internal;

public class Preconditions {

    /** Returns ref, or throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T ref, Object message) {
        if (ref == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return ref;
    }
}
