// Stand-in for the vivo ad SDK: why an ad failed.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /** The error for a request with no position id, the one failure this stand-in can tell. */
    public static VivoAdError noPositionId() {
        return new VivoAdError(402, "empty position id");
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg=" + msg + "}";
    }
}
