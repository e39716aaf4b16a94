// Stand-in for the Vivo union SDK (sign-in and billing service): the account events it sends.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String username, String openid, String authtoken);

    void onVivoAccountLoginCancel();

    void onVivoAccountLogout(int retcode);
}
