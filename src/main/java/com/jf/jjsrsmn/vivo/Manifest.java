/*
 * Holds the name of the app's custom broadcast permission as a constant.
 */
package com.jf.jjsrsmn.vivo;

public final class Manifest {

    public static final class permission {
        public static final String KW_SDK_BROADCAST = "com.jf.jjsrsmn.vivo.permission.KW_SDK_BROADCAST";
    }
}
