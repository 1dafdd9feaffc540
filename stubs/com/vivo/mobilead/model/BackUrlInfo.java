// Stand-in for the vivo ad SDK: where the user goes back to after an ad's page; the stand-in opens
// no page, so it keeps nothing.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
