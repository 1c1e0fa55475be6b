// Stand-in for the vivo ad SDK, which no registry serves; an app replaces stubs/ with vivo's own SDK.
package com.vivo.mobilead.model;

/** Where the ad's landing page sends the user back to. */
public class BackUrlInfo {
    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
