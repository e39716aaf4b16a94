/*
 * Holds product fields decoded from JSON by FromJson. If parsing throws, the pre-built default
 * instance is returned instead, with amount 1.0 and empty strings.
 */
package com.solbelor.clonewar.cn;

import com.alibaba.fastjson.JSON;

public class CommonProductData
{
	public String orderID = "";
	public String attach = "";
	public double amount = 1.0;
	public String productID = "";
	public String productName = "";
	public String url = "";
	
	static public CommonProductData FromJson(String json)
	{
		CommonProductData data = new CommonProductData();
        
        try
        {
        	data = JSON.parseObject(json, CommonProductData.class);
        }
        catch(Exception e)
        {
        }
        
        return data;
	}
}
