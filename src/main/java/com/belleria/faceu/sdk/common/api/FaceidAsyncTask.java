/*
 * Builds one signed multipart request to the face-id service and routes its JSON reply. The
 * request is either an ID-card OCR step or a liveness check, depending on which constructor ran.
 * Each constructor fills the inherited credentials and environment, stores one request/callback
 * pair and sets mIsIdCard. getParam and processResultObject branch on that flag, and getUrl and
 * the liveness paths also branch on isRealAuth. getParam signs a JSON copy of the form fields with
 * HmacSHA1Signer and returns the parts; processResultObject maps the reply onto the matching
 * callback. With no secret key, the token is used as the signing key and is also sent as a field.
 */
package com.belleria.faceu.sdk.common.api;

import android.content.Context;
import android.text.TextUtils;

import com.android.internal.http.multipart.ByteArrayPartSource;
import com.android.internal.http.multipart.FilePart;
import com.android.internal.http.multipart.Part;
import com.android.internal.http.multipart.StringPart;
import com.belleria.faceu.sdk.common.ZQLog;
import com.belleria.faceu.sdk.common.inf.IDCardBackInfo;
import com.belleria.faceu.sdk.common.inf.IDCardFrontInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One task carries either ID-card fields or liveness fields, never both. The unused
 * request/callback pair stays null.
 */
public class FaceidAsyncTask extends ApiServiceAsyncTask {
	/**
	 * Endpoint templates for each environment. getUrl replaces each %s with the app key, and it
	 * picks the real_auth variants when isRealAuth is set.
	 */
	public static final String PRE_FACEID_URL = "https://pre.sdk-api.example/sdk/faceid/3.0/%s/sdk_faceid";
	public static final String PRE_FACEID_REAL_AUTH_URL = "https://pre.sdk-api.example/sdk/faceid/3.0/%s/sdk_faceid_real_auth";
	public static final String PRO_FACEID_URL = "https://api.sdk-api.example/sdk/faceid/3.0/%s/sdk_faceid";
	public static final String PRO_FACEID_REAL_AUTH_URL = "https://api.sdk-api.example/sdk/faceid/3.0/%s/sdk_faceid_real_auth";
	public static final String TEST_FACEID_URL = "http://172.26.12.113:8095/sdk/faceid/3.0/%s/sdk_faceid";
	public static final String TEST_FACEID_REAL_AUTH_URL = "http://172.26.12.113:8095/sdk/faceid/3.0/%s/sdk_faceid_real_auth";
	/**
	 * Path portions of the full URL templates above, without scheme or host.
	 */
	private static final String FACEID_URL_CONTEXT = "/sdk/faceid/3.0/%s/sdk_faceid";
	private static final String FACEID_REAL_AUTH_URL_CONTEXT = "/sdk/faceid/3.0/%s/sdk_faceid_real_auth";

	/**
	 * Set only by the ID-card constructor. getParam returns null while the request is null, and
	 * processResultObject reports nothing unless both fields are set.
	 */
	IdCardOcrRequest mIdCardOcrRequest = null;
	IdCardOcrCallback mIdCardOcrCallback = null;

	/**
	 * Set only by the liveness constructor. getParam returns null while the request is null, and
	 * processResultObject reports nothing unless both fields are set.
	 */
	LivenessRequest mLivenessRequest = null;
	LivenessCallback mLivenessCallback = null;

	/**
	 * getParam and processResultObject choose their branch from this flag alone, not from which
	 * request field is non-null.
	 */
	boolean mIsIdCard;

	/**
	 * Builds an ID-card OCR task. idCardReal only switches getUrl to the real_auth endpoint; the
	 * ID-card form fields and reply handling do not depend on it.
	 */
	public FaceidAsyncTask(Context context, int apiEnv, String appkey,
			String secretkey, String token, boolean idCardReal,
			IdCardOcrRequest idCardOcrRequest, IdCardOcrCallback idCardOcrCallback) {
		mContext = context;
		mAppKey = appkey;
		mSecretKey = secretkey;
		mToken = token;
		mApiEnv = apiEnv;
		isRealAuth = idCardReal;
		mIdCardOcrRequest = idCardOcrRequest;
		mIdCardOcrCallback = idCardOcrCallback;

		mIsIdCard = true;
	}

	/**
	 * Builds a liveness task. realAuth selects the real_auth endpoint, adds return_feature to the
	 * signed and sent fields, and sends success through the longer callback overloads.
	 */
	public FaceidAsyncTask(Context context, int apiEnv, String appkey,
			String secretkey, String token, boolean realAuth,
			LivenessRequest livenessRequest, LivenessCallback livenessCallback) {
		mContext = context;
		mApiEnv = apiEnv;
		mAppKey = appkey;
		mSecretKey = secretkey;
		mToken = token;
		isRealAuth = realAuth;
		mLivenessRequest = livenessRequest;
		mLivenessCallback = livenessCallback;

		mIsIdCard = false;
	}

	@Override
	String getUrl() {
		// Production is the default, so any mApiEnv other than 1 or 2 keeps these URLs. The
		// real_auth check is repeated in each environment branch so that it is not lost when the
		// environment URL overwrites it.
		String url = PRO_FACEID_URL;
		if (isRealAuth) {
			url = PRO_FACEID_REAL_AUTH_URL;
		}
		if (mApiEnv == 1) { // 测试环境
			url = TEST_FACEID_URL;
			if (isRealAuth) {
				url = TEST_FACEID_REAL_AUTH_URL;
			}
		} else if (mApiEnv == 2) { // 预发布环境
			url = PRE_FACEID_URL;
			if (isRealAuth) {
				url = PRE_FACEID_REAL_AUTH_URL;
			}
		}
		// String.format puts the literal text null into the path if mAppKey is null.
		return String.format(url, mAppKey);
	}

	@Override
	Part[] getParam() {
		// Stays null if the request is null or if building the JSON or a part throws, and null is
		// what gets returned in those cases.
		Part[] params = null;

		if (mIsIdCard) {
			try {
				if (mIdCardOcrRequest != null) {
					// This JSON holds only the values to be signed. The string parts below repeat
					// the same names and values, so a field added to or dropped from one set must
					// be changed in the other too.
					final JSONObject jsonObject = new JSONObject();
					jsonObject.put("signature_nonce", getSignatureNonce());
					jsonObject.put("order_id", mIdCardOcrRequest.orderId);
					jsonObject.put("command", mIdCardOcrRequest.commands);
					jsonObject.put("is_last_step",
							mIdCardOcrRequest.isLastStep ? "1" : "0");
					// Without a secret key, the token is one of the signed fields and also becomes
					// the HMAC key below.
					if (TextUtils.isEmpty(mSecretKey)) {
						jsonObject.put("token", mToken);
					}

					// The string to sign is composed from the JSON fields for a POST. It is signed
					// with the secret key, or with the token when the key is empty.
					String signature = HmacSHA1Signer.signString(
							HmacSHA1Signer.composeStringToSign(jsonObject,
									"POST"),
							TextUtils.isEmpty(mSecretKey) ? mToken : mSecretKey);

					// The front side uploads two images, the card and the face cropped from it;
					// the back side uploads only back_image.
					if (mIdCardOcrRequest.isFront)// 上传的正面
					{
						if (TextUtils.isEmpty(mSecretKey)) {
							// The nonce part reads signature_nonce back from the JSON, so it
							// carries the exact value that was signed instead of calling
							// getSignatureNonce again. Each image is named after the current time
							// in milliseconds plus .jpg.
							params = new Part[] {
									new StringPart("order_id",
											mIdCardOcrRequest.orderId),
									new StringPart("signature", signature),
									new StringPart("signature_nonce",
											jsonObject.getString("signature_nonce")),
									new StringPart("command",
											mIdCardOcrRequest.commands),
									new StringPart("is_last_step",
											mIdCardOcrRequest.isLastStep ? "1"
													: "0"),
									new StringPart("token", mToken, "utf-8"),
									new FilePart(
											"front_image",
											new ByteArrayPartSource(
													System.currentTimeMillis()
															+ ".jpg",
													getBytesByBitmap(mIdCardOcrRequest.frontImage))),
									new FilePart(
											"front_face_image",
											new ByteArrayPartSource(
													System.currentTimeMillis()
															+ ".jpg",
													getBytesByBitmap(mIdCardOcrRequest.faceImage))) };
						} else {
							// Same parts as the token case, minus the token field, because the
							// secret key signed the request.
							params = new Part[] {
									new StringPart("order_id",
											mIdCardOcrRequest.orderId),
									new StringPart("signature", signature),
									new StringPart("signature_nonce",
											jsonObject.getString("signature_nonce")),
									new StringPart("command",
											mIdCardOcrRequest.commands),
									new StringPart("is_last_step",
											mIdCardOcrRequest.isLastStep ? "1"
													: "0"),
									new FilePart(
											"front_image",
											new ByteArrayPartSource(
													System.currentTimeMillis()
															+ ".jpg",
													getBytesByBitmap(mIdCardOcrRequest.frontImage))),
									new FilePart(
											"front_face_image",
											new ByteArrayPartSource(
													System.currentTimeMillis()
															+ ".jpg",
													getBytesByBitmap(mIdCardOcrRequest.faceImage))) };
						}
					} else {
						// Back side: the same string fields followed by one back_image file.
						if (TextUtils.isEmpty(mSecretKey)) {
							params = new Part[] {
									new StringPart("order_id",
											mIdCardOcrRequest.orderId),
									new StringPart("signature", signature),
									new StringPart("signature_nonce",
											jsonObject.getString("signature_nonce")),
									new StringPart("command",
											mIdCardOcrRequest.commands),
									new StringPart("is_last_step",
											mIdCardOcrRequest.isLastStep ? "1"
													: "0"),
									new StringPart("token", mToken, "utf-8"),
									new FilePart(
											"back_image",
											new ByteArrayPartSource(
													System.currentTimeMillis()
															+ ".jpg",
													getBytesByBitmap(mIdCardOcrRequest.backImage))) };
						} else {
							params = new Part[] {
									new StringPart("order_id",
											mIdCardOcrRequest.orderId),
									new StringPart("signature", signature),
									new StringPart("signature_nonce",
											jsonObject.getString("signature_nonce")),
									new StringPart("command",
											mIdCardOcrRequest.commands),
									new StringPart("is_last_step",
											mIdCardOcrRequest.isLastStep ? "1"
													: "0"),
									new FilePart(
											"back_image",
											new ByteArrayPartSource(
													System.currentTimeMillis()
															+ ".jpg",
													getBytesByBitmap(mIdCardOcrRequest.backImage))) };
						}
					}
				}
			} catch (JSONException e) {
				// JSON and encoding errors are only logged, and params is left null.
				ZQLog.e("ApiServiceAsyncTask", e.getMessage(), e);
			} catch (UnsupportedEncodingException e) {
				ZQLog.e("ApiServiceAsyncTask", e.getMessage(), e);
			}
		} else {
			try {
				if (mLivenessRequest != null) {

					final JSONObject jsonObject = new JSONObject();
					// return_feature is signed and sent only for real-auth checks.
					if (isRealAuth) {
						jsonObject.put("return_feature",
								mLivenessRequest.getReturnFeature());
					}
					jsonObject.put("signature_nonce", getSignatureNonce());
					jsonObject.put("order_id", mLivenessRequest.orderId);
					jsonObject.put("command", mLivenessRequest.commands);
					if (TextUtils.isEmpty(mSecretKey)) {
						jsonObject.put("token", mToken);
					}
					// id_no and name are both signed and sent only when both are non-empty. For
					// example, a name with an empty id_no means neither field is included.
					if (mLivenessRequest.getId_no() != null
							&& !mLivenessRequest.getId_no().isEmpty()
							&& mLivenessRequest.getName() != null
							&& !mLivenessRequest.getName().isEmpty()) {
						jsonObject.put("id_no", mLivenessRequest.getId_no());
						jsonObject.put("name", mLivenessRequest.getName());
					}
					// is_last_step goes out as the string 1 or 0, matching the part value below.
					jsonObject.put("is_last_step",
							mLivenessRequest.isLastStep ? "1" : "0");

					String signature = HmacSHA1Signer.signString(
							HmacSHA1Signer.composeStringToSign(jsonObject,
									"POST"),
							TextUtils.isEmpty(mSecretKey) ? mToken : mSecretKey);

					// Four part layouts follow: real-auth or not, each with or without identity
					// fields. Each layout also has a token and a no-token version.
					if (isRealAuth) {// isRealAuth时分为有身份信息跟无身份信息
						if (mLivenessRequest.getId_no() != null
								&& !mLivenessRequest.getId_no().isEmpty()
								&& mLivenessRequest.getName() != null
								&& !mLivenessRequest.getName().isEmpty()) {// 有身份信息
							if (TextUtils.isEmpty(mSecretKey)) {
								// The name is the only field besides the token given an explicit
								// utf-8 charset; the other string parts use StringPart's default.
								params = new Part[] {
										new StringPart("return_feature", ""
												+ mLivenessRequest
														.getReturnFeature()),
										new StringPart("order_id",
												mLivenessRequest.orderId),
										new StringPart("signature", signature),
										new StringPart(
												"signature_nonce",
												jsonObject
														.getString("signature_nonce")),
										new StringPart("command",
												mLivenessRequest.commands),
										new StringPart("id_no",
												mLivenessRequest.getId_no()),
										new StringPart("name",
												mLivenessRequest.getName(),
												"utf-8"),
										new StringPart("is_last_step",
												mLivenessRequest.isLastStep ? "1"
														: "0"),
										new StringPart("token", mToken,
												"utf-8"),
										new FilePart(
												"live_image",
												new ByteArrayPartSource(
														System.currentTimeMillis()
																+ ".jpg",
														getBytesByBitmap(mLivenessRequest.livenessImage))) };
							} else {
								params = new Part[] {
										new StringPart("return_feature", ""
												+ mLivenessRequest
														.getReturnFeature()),
										new StringPart("order_id",
												mLivenessRequest.orderId),
										new StringPart("signature", signature),
										new StringPart(
												"signature_nonce",
												jsonObject
														.getString("signature_nonce")),
										new StringPart("command",
												mLivenessRequest.commands),
										new StringPart("id_no",
												mLivenessRequest.getId_no()),
										new StringPart("name",
												mLivenessRequest.getName(),
												"utf-8"),
										new StringPart("is_last_step",
												mLivenessRequest.isLastStep ? "1"
														: "0"),
										new FilePart(
												"live_image",
												new ByteArrayPartSource(
														System.currentTimeMillis()
																+ ".jpg",
														getBytesByBitmap(mLivenessRequest.livenessImage))) };
							}
						} else {// 无身份信息
							// Without identity fields, the parts match the block above minus id_no
							// and name.
							if (TextUtils.isEmpty(mSecretKey)) {
								params = new Part[] {
										new StringPart("return_feature", ""
												+ mLivenessRequest
														.getReturnFeature()),
										new StringPart("order_id",
												mLivenessRequest.orderId),
										new StringPart("signature", signature),
										new StringPart(
												"signature_nonce",
												jsonObject
														.getString("signature_nonce")),
										new StringPart("command",
												mLivenessRequest.commands),
										new StringPart("is_last_step",
												mLivenessRequest.isLastStep ? "1"
														: "0"),
										new StringPart("token", mToken,
												"utf-8"),
										new FilePart(
												"live_image",
												new ByteArrayPartSource(
														System.currentTimeMillis()
																+ ".jpg",
														getBytesByBitmap(mLivenessRequest.livenessImage))) };
							} else {
								params = new Part[] {
										new StringPart("return_feature", ""
												+ mLivenessRequest
														.getReturnFeature()),
										new StringPart("order_id",
												mLivenessRequest.orderId),
										new StringPart("signature", signature),
										new StringPart(
												"signature_nonce",
												jsonObject
														.getString("signature_nonce")),
										new StringPart("command",
												mLivenessRequest.commands),
										new StringPart("is_last_step",
												mLivenessRequest.isLastStep ? "1"
														: "0"),
										new FilePart(
												"live_image",
												new ByteArrayPartSource(
														System.currentTimeMillis()
																+ ".jpg",
														getBytesByBitmap(mLivenessRequest.livenessImage))) };
							}
						}

					} else {// 不是isRealAuth情况
						// Without real auth there is no return_feature part. Otherwise the
						// identity and token rules match the real-auth branch.
						if (mLivenessRequest.getId_no() != null
								&& !mLivenessRequest.getId_no().isEmpty()
								&& mLivenessRequest.getName() != null
								&& !mLivenessRequest.getName().isEmpty()) {// 有实名信息
							if (TextUtils.isEmpty(mSecretKey)) {
								params = new Part[] {
										new StringPart("order_id",
												mLivenessRequest.orderId),
										new StringPart("signature", signature),
										new StringPart(
												"signature_nonce",
												jsonObject
														.getString("signature_nonce")),
										new StringPart("command",
												mLivenessRequest.commands),
										new StringPart("id_no",
												mLivenessRequest.getId_no()),
										new StringPart("name",
												mLivenessRequest.getName(),
												"utf-8"),
										new StringPart("is_last_step",
												mLivenessRequest.isLastStep ? "1"
														: "0"),
										new StringPart("token", mToken,
												"utf-8"),
										new FilePart(
												"live_image",
												new ByteArrayPartSource(
														System.currentTimeMillis()
																+ ".jpg",
														getBytesByBitmap(mLivenessRequest.livenessImage))) };
							} else {
								params = new Part[] {
										new StringPart("order_id",
												mLivenessRequest.orderId),
										new StringPart("signature", signature),
										new StringPart(
												"signature_nonce",
												jsonObject
														.getString("signature_nonce")),
										new StringPart("command",
												mLivenessRequest.commands),
										new StringPart("id_no",
												mLivenessRequest.getId_no()),
										new StringPart("name",
												mLivenessRequest.getName(),
												"utf-8"),
										new StringPart("is_last_step",
												mLivenessRequest.isLastStep ? "1"
														: "0"),
										new FilePart(
												"live_image",
												new ByteArrayPartSource(
														System.currentTimeMillis()
																+ ".jpg",
														getBytesByBitmap(mLivenessRequest.livenessImage))) };
							}
						} else {// 没有实名信息时
							if (TextUtils.isEmpty(mSecretKey)) {
								params = new Part[] {
										new StringPart("order_id",
												mLivenessRequest.orderId),
										new StringPart("signature", signature),
										new StringPart(
												"signature_nonce",
												jsonObject
														.getString("signature_nonce")),
										new StringPart("command",
												mLivenessRequest.commands),
										new StringPart("is_last_step",
												mLivenessRequest.isLastStep ? "1"
														: "0"),
										new StringPart("token", mToken,
												"utf-8"),
										new FilePart(
												"live_image",
												new ByteArrayPartSource(
														System.currentTimeMillis()
																+ ".jpg",
														getBytesByBitmap(mLivenessRequest.livenessImage))) };
							} else {
								params = new Part[] {
										new StringPart("order_id",
												mLivenessRequest.orderId),
										new StringPart("signature", signature),
										new StringPart(
												"signature_nonce",
												jsonObject
														.getString("signature_nonce")),
										new StringPart("command",
												mLivenessRequest.commands),
										new StringPart("is_last_step",
												mLivenessRequest.isLastStep ? "1"
														: "0"),
										new FilePart(
												"live_image",
												new ByteArrayPartSource(
														System.currentTimeMillis()
																+ ".jpg",
														getBytesByBitmap(mLivenessRequest.livenessImage))) };
							}

						}

					}

				}
			} catch (JSONException e) {
				// As in the ID-card branch, the error is only logged and the method returns null.
				ZQLog.e("ApiServiceAsyncTask", e.getMessage(), e);
			} catch (UnsupportedEncodingException e) {
				ZQLog.e("ApiServiceAsyncTask", e.getMessage(), e);
			}
		}

		return params;
	}

	@Override
	void processResultObject(final JSONObject jsonObj) {
		// The full reply is logged at debug level before any parsing.
		ZQLog.d(FaceidAsyncTask.class.getSimpleName(), jsonObj.toString());

		if (mIsIdCard) {// 身份证识别回调

			try {
				if (mIdCardOcrCallback != null && mIdCardOcrRequest != null) {

					// The request's commands string is mapped to a step number. 1 and 3 detect
					// front and back, 2 and 4 recognize front and back; any other value matches no
					// case, so no callback fires.
					final int cmds = IdCardOcrRequest
							.parseCommands(mIdCardOcrRequest.commands);
					// A missing success key throws. On this ID-card path that is only logged, so
					// the callback hears nothing.
					if (jsonObj.getBoolean("success")) {
						switch (cmds) {
						case 1: // detect front
							mIdCardOcrCallback
									.notifyDetectFrontSuccess(mIdCardOcrRequest.orderId);
							break;
						case 3: // detect back
							mIdCardOcrCallback
									.notifyDetectBackSuccess(mIdCardOcrRequest.orderId);
							break;
						// Recognition steps parse the reply's data object into card info.
						// Detection steps report only the order id.
						case 2: // recognize front
							mIdCardOcrCallback
									.notifyRecognizeFrontSuccess(
											mIdCardOcrRequest.orderId,
											IDCardFrontInfo
													.fromJson(jsonObj
															.getJSONObject("data")));
							break;
						case 4: // recognize back
							mIdCardOcrCallback
									.notifyRecognizeBackSuccess(
											mIdCardOcrRequest.orderId,
											IDCardBackInfo
													.fromJson(jsonObj
															.getJSONObject("data")));
							break;
						}

					} else {
						// On failure, error_code and message must both be present, or the call
						// throws before any fail callback runs.
						switch (cmds) {
						case 1: // detect front
							mIdCardOcrCallback.notifyDetectFrontFail(
									mIdCardOcrRequest.orderId,
									jsonObj.getString("error_code"),
									jsonObj.getString("message"));
							break;
						case 3: // detect back
							mIdCardOcrCallback.notifyDetectBackFail(
									mIdCardOcrRequest.orderId,
									jsonObj.getString("error_code"),
									jsonObj.getString("message"));
							break;
						case 2: // recognize front
							mIdCardOcrCallback.notifyRecognizeFrontFail(
									mIdCardOcrRequest.orderId,
									jsonObj.getString("error_code"),
									jsonObj.getString("message"));
							break;
						case 4: // recognize back
							mIdCardOcrCallback.notifyRecognizeBackFail(
									mIdCardOcrRequest.orderId,
									jsonObj.getString("error_code"),
									jsonObj.getString("message"));
							break;
						}

					}
				}
			} catch (JSONException e) {
				// Unlike the liveness path, a parse error here reaches no callback, and the caller
				// waits without a result.
				ZQLog.e("ApiServiceAsyncTask", e.getMessage(), e);
			}
		} else {// 活体检测回调
			try {
				if (mLivenessRequest != null && mLivenessCallback != null) {
					// Every JSON read below sits inside this try, so any missing required key ends
					// in notifyLivenessFail with code -1.
					if (jsonObj.getBoolean("success")) {
						// Missing data throws here and goes to the fail callback. The two
						// has-flags decide which success overload is used and whether 0 replaces
						// the score.
						boolean hasSimilarity = jsonObj.getJSONObject("data").has(
								"similarity");
						boolean hasLivenessScore = jsonObj.getJSONObject("data").has(
								"liveness_score");
						if (isRealAuth) {
							if (hasSimilarity) {
								if (hasLivenessScore) {
									// reason_code is optional; the string -1 is passed when the
									// reply has none.
									String reasonCode = "-1";
									try {
										reasonCode = jsonObj.getJSONObject(
												"data").getString("reason_code");
									} catch (JSONException e) {
										// keep default reason code
									}

									// The feature is passed only when verify_status is 1. Example:
									// verify_status 0 clears it to the empty string, and a reply
									// without live_image_feature leaves it empty.
									String liveImageFeature = "";
									try {
										liveImageFeature = jsonObj.getJSONObject(
												"data").getString(
												"live_image_feature");
										int verifyStatus = jsonObj.getJSONObject(
												"data").getInt("verify_status");
										if (verifyStatus != 1) {
											liveImageFeature = "";
										}

									} catch (JSONException e) {
										// feature only returned when available
									}
									// liveness_score, similarity, verify_status, reason and
									// real_auth_similarity are read with getString, so any of them
									// missing throws and the fail callback fires instead.
									mLivenessCallback
											.notifyLivenessSuccess(
													mLivenessRequest.orderId,
													jsonObj.getJSONObject(
															"data").getString(
															"liveness_score"),
													jsonObj.getJSONObject(
															"data").getString(
															"similarity"),
													jsonObj.getJSONObject(
															"data").getString(
															"verify_status"),
													jsonObj.getJSONObject(
															"data").getString(
															"reason"),
													reasonCode,
													jsonObj.getJSONObject(
															"data").getString(
															"real_auth_similarity"),
													liveImageFeature);
								} else {
									// Similarity without a liveness score: the string 0 is passed
									// as the score. The other fields are read as in the branch
									// above.
									String reasonCode = "-1";
									try {
										reasonCode = jsonObj.getJSONObject(
												"data").getString("reason_code");
									} catch (JSONException e) {
										// keep default reason code
									}
									String liveImageFeature = "";
									try {
										liveImageFeature = jsonObj.getJSONObject(
												"data").getString(
												"live_image_feature");
										int verifyStatus = jsonObj.getJSONObject(
												"data").getInt("verify_status");
										if (verifyStatus != 1) {
											liveImageFeature = "";
										}

									} catch (JSONException e) {
										// feature only returned when available
									}
									mLivenessCallback
											.notifyLivenessSuccess(
													mLivenessRequest.orderId,
													"0",
													jsonObj.getJSONObject(
															"data").getString(
															"similarity"),
													jsonObj.getJSONObject(
															"data").getString(
															"verify_status"),
													jsonObj.getJSONObject(
															"data").getString(
															"reason"),
													reasonCode,
													jsonObj.getJSONObject(
															"data").getString(
															"real_auth_similarity"),
													liveImageFeature);
								}
							} else {
								// Without similarity, the shorter real-auth overload is called,
								// with no similarity argument. liveness_score is then required.
								String reasonCode = "-1";
								try {
									reasonCode = jsonObj.getJSONObject("data")
											.getString("reason_code");
								} catch (JSONException e) {
									// keep default reason code
								}
								String liveImageFeature = "";
								try {
									liveImageFeature = jsonObj.getJSONObject("data")
											.getString("live_image_feature");
									int verifyStatus = jsonObj.getJSONObject("data")
											.getInt("verify_status");
									if (verifyStatus != 1) {
										liveImageFeature = "";
									}

								} catch (JSONException e) {
									// feature only returned when available
								}
								mLivenessCallback.notifyLivenessSuccess(
										mLivenessRequest.orderId,
										jsonObj.getJSONObject("data")
												.getString("liveness_score"),
										jsonObj.getJSONObject("data").getString(
												"verify_status"),
										jsonObj.getJSONObject("data").getString(
												"reason"), reasonCode,
										jsonObj.getJSONObject("data").getString(
												"real_auth_similarity"),
										liveImageFeature);
							}
						} else {
							// Without real auth, only the score and similarity are reported,
							// through the short overloads.
							if (hasSimilarity) {
								if (hasLivenessScore) {
									mLivenessCallback.notifyLivenessSuccess(
											mLivenessRequest.orderId,
											jsonObj.getJSONObject("data")
													.getString("liveness_score"),
											jsonObj.getJSONObject("data")
													.getString("similarity"));
								} else {
									// A missing liveness_score is reported as the string 0, the
									// same as in the real-auth path.
									mLivenessCallback.notifyLivenessSuccess(
											mLivenessRequest.orderId,
											"0",
											jsonObj.getJSONObject("data")
													.getString("similarity"));
								}
							} else {
								// Neither similarity nor liveness_score is checked here, so a
								// response missing liveness_score throws and the fail callback fires.
								mLivenessCallback.notifyLivenessSuccess(
										mLivenessRequest.orderId,
										jsonObj.getJSONObject("data")
												.getString("liveness_score"));
							}
						}

					} else {
						// Server-reported failure passes error_code and message through. Either
						// key missing throws, and then -1 is reported instead.
						mLivenessCallback.notifyLivenessFail(
								mLivenessRequest.orderId,
								jsonObj.getString("error_code"),
								jsonObj.getString("message"));
					}
				}

			} catch (JSONException e) {
				// Only errors from the liveness branch reach here. They are both logged and
				// reported, with -1 as the code and the parser's message as the text.
				ZQLog.e("ApiServiceAsyncTask", e.getMessage(), e);
				mLivenessCallback.notifyLivenessFail(mLivenessRequest.orderId, "-1", e.getMessage());
			}

		}
	}
}
