// Stand-in for the Vivo union SDK (sign-in and billing service): the answer to a payment.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
    void onVivoPayResult(int code, OrderResultInfo orderResultInfo);
}
