// Stand-in for the Vivo union SDK (sign-in and billing service): the exit dialog's answers.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
