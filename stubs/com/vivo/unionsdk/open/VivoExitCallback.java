// Stand-in for the vivo union SDK, which no registry serves; an app replaces stubs/ with vivo's own SDK.
package com.vivo.unionsdk.open;

/** Hears the user's answer to the exit dialog. */
public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
