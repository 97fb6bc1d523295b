/*
 * Sends a unified-order payment request built from order fields the server has already prepared,
 * including the nonce, amount and signature, and turns the JSON reply into an Unifypay result. The
 * request goes through the shared HttpClientManager, and post returns the reply directly, so the
 * call runs on the caller's thread. There is one lazily created instance, and the context passed
 * on the first getInstance call is the one it keeps. Two private helpers build nonce and
 * order-number strings from a random number and the current time.
 */
package com.bellator.ljyh.huijupay;

import android.content.Context;
import android.text.TextUtils;

import com.bellator.ljyh.huijupay.utils.HttpClientManager;
import com.bellator.ljyh.ui.Home.bean.GsPayBean;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UnifyPayDao {
	/**
	 * The single shared instance; getInstance is the only code that assigns it.
	 */
	private static UnifyPayDao unifyPayDao;
	private Context context;
	private HttpClientManager httpClientManager;

	private UnifyPayDao(Context context) {
		this.context = context;
		httpClientManager = HttpClientManager.getInstance();
	}

	/**
	 * Being synchronized stops two threads from each creating an instance; after the first call,
	 * the context argument is ignored.
	 */
	public static synchronized UnifyPayDao getInstance(Context context) {
		if (null == unifyPayDao) {
			unifyPayDao = new UnifyPayDao(context);
		}
		return unifyPayDao;
	}

	/**
	 * Copies the bean's fields into the form parameters unchanged; the sign is taken as given and
	 * nothing is signed here.
	 */
	public Unifypay unifiedorder(GsPayBean.DataBean mHuiJuPayBean) {
		HashMap<String, String> requestParam = new HashMap<String, String>();
		requestParam.put("mch_id", mHuiJuPayBean.getMch_id());// 汇聚支付分配的商户号
		requestParam.put("provider_no", mHuiJuPayBean.getProvider_no());// 汇聚支付子商户号
		System.out.println("==========汇聚支付返回provider_no："+mHuiJuPayBean.getProvider_no());
		requestParam.put("nonce_str", mHuiJuPayBean.getNonce_str()); // 随机值
		requestParam.put("body", mHuiJuPayBean.getBody());// 商品描述
		requestParam.put("out_trade_no", mHuiJuPayBean.getOut_trade_no());// 商户订单号
		requestParam.put("total_fee", mHuiJuPayBean.getTotal_fee());// 订单金额
		requestParam.put("spbill_create_ip", mHuiJuPayBean.getSpbill_create_ip());// 客户终端IP
		requestParam.put("notify_url", mHuiJuPayBean.getNotify_url());// 后台异步通知地址
		requestParam.put("trade_type", mHuiJuPayBean.getTrade_type());// 交易类型
		requestParam.put("sign", mHuiJuPayBean.getSign());// 签名
		// Stays null if post throws IOException or the reply is not a JSON object, so callers must
		// handle a null result.
		Unifypay unifypay = null;
		try {
			String result = httpClientManager.post(
					"https://mapi.ulopay.com/pay/unifiedorder", requestParam);
			JSONObject resultObj = new JSONObject(result);
			System.out.println("==========汇聚支付返回json："+resultObj.toString());
			unifypay = new Unifypay();
			// optString with an empty default turns missing reply fields into "" rather than null,
			// so callers should test for emptiness.
			unifypay.setSign(resultObj.optString("sign", ""));
			unifypay.setPrepay_id(resultObj.optString("prepay_id", ""));
			unifypay.setResult_code(resultObj.optString("result_code", ""));
			unifypay.setMch_id(resultObj.optString("mch_id", ""));
			unifypay.setReturn_code(resultObj.optString("return_code", ""));
			unifypay.setTrade_type(resultObj.optString("trade_type", ""));
			unifypay.setReturn_msg(resultObj.optString("return_msg", ""));
			unifypay.setErr_code(resultObj.optString("err_code", ""));
			unifypay.setErr_code_des(resultObj.optString("err_code_des", ""));
			// package_json arrives as a string holding JSON and is parsed a second time; if that
			// parse fails, the already filled result is still returned, just without package info.
			String package_json = resultObj.optString("package_json", "");
			if (!TextUtils.isEmpty(package_json)) {
				JSONObject packageObj = new JSONObject(package_json);
				PackageInfo mPackageInfo = new PackageInfo();
				mPackageInfo.setApp_id(packageObj.optString("app_id", ""));
				mPackageInfo.setPrepay_id(packageObj.optString("prepay_id", ""));
				mPackageInfo.setOriginal_id(packageObj.optString(
						"original_id", ""));
				unifypay.setPackage_json(mPackageInfo);
			}

		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return unifypay;

	}

	/**
	 * Puts a random 0–999 value, with no zero padding, in front of the 14-digit yyyyMMddHHmmss
	 * time, so the length varies from 15 to 17; for example, 7 gives 15 characters.
	 */
	private String getNonceStr() {
		int randomNum = (int) (Math.random() * 1000);
		String timeStr = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		return randomNum + timeStr;

	}

	/**
	 * Uses the same two parts in the opposite order, time first and random value last, so it is
	 * also 15 to 17 characters long.
	 */
	private String generateOutradeNo() {
		String timeStr = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		int randomNum = (int) (Math.random() * 1000);
		return timeStr + randomNum;
	}
}
