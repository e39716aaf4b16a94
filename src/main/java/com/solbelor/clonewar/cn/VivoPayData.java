/*
 * Order fields decoded from the payment JSON; VivoUtil.pay copies them one-to-one into the SDK's
 * pay request.
 */
package com.solbelor.clonewar.cn;

import com.alibaba.fastjson.JSON;

public class VivoPayData {
    //开发者在 vivo 开发者后台游戏对应的 appId。
    public String appId = "";
    //商品总额/元。
    public String orderAmount = "1";
    //开发者的订单编号。
    public String cpOrderNumber = "";
    //商品描述。
    public String productDesc = "1";
    //商品名称。
    public String productName = "1";
    //vivo 支付签名。
    public String vivoSignature = "";
    //扩展信息
    public String extInfo = "";
    //商户的回调地址
    public String notifyUrl = "";

    /**
     * A parse exception returns a fresh default instance, so the pay request is still built, with
     * amount "1" and an empty order number and signature.
     */
    static public VivoPayData FromJson(String json) {
        VivoPayData orderInfoData;

        try {
            orderInfoData = JSON.parseObject(json, VivoPayData.class);
        } catch (Exception e) {
            orderInfoData = new VivoPayData();
        }

        return orderInfoData;
    }
}
