/*
 * Player profile decoded from JSON for role reporting. Fields absent from the JSON keep their
 * defaults, and a parse exception yields an all-default instance, such as server "1" and
 * serverName "S1".
 */
package com.solbelor.clonewar.cn;

import com.alibaba.fastjson.JSON;

public class UserInfoData {
    public String account = "";
    public String gem = "0";
    public String gold = "0";
    public String vip = "0";
    public String lv = "0";
    public String name = "";
    public String uid = "";
    public String guild = "";
    public String server = "1";
    public String serverName = "S1";
    public String chapter = "1";

    static public UserInfoData FromJson(String json) {
        UserInfoData data;

        try {
            data = JSON.parseObject(json, UserInfoData.class);
        } catch (Exception e) {
            data = new UserInfoData();
        }

        return data;
    }
}
