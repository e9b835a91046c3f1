/*
 * Wraps each remote call the app makes in a static method that gathers its arguments, often the
 * user returned by RealmUtils.findUser() and the value stored under PriKey in Utils.getSP(), and
 * puts them into an org.json body or a multipart form. Most methods hand the request to one Api
 * proxy kept in a static field; checkBusinessLicence builds its own proxy on each call. Every call
 * is subscribed on Schedulers.io() and observed on AndroidSchedulers.mainThread(), so network work
 * runs off the main thread and the Subscriber receives onNext, onError and onCompleted on the main
 * thread. All methods return void, so the subscriber passed in is the only channel for the result
 * and for cancelling. Image uploads first write compressed copies of the given files under the
 * external storage download folder and send those copies.
 */
package com.meldedex.yunliwang.http;

import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.bean.AreaInfo;
import com.meldedex.yunliwang.bean.Bank;
import com.meldedex.yunliwang.bean.Bills;
import com.meldedex.yunliwang.bean.BindingBankCardInfo;
import com.meldedex.yunliwang.bean.CommonRoute;
import com.meldedex.yunliwang.bean.District;
import com.meldedex.yunliwang.bean.DrivingRoute;
import com.meldedex.yunliwang.bean.EQBResult;
import com.meldedex.yunliwang.bean.ForgetPassword;
import com.meldedex.yunliwang.bean.GetAuthState;
import com.meldedex.yunliwang.bean.GetCompletedOrdersCnt;
import com.meldedex.yunliwang.bean.GetOrderInfoByUser;
import com.meldedex.yunliwang.bean.GetWlbBalance;
import com.meldedex.yunliwang.bean.Goods;
import com.meldedex.yunliwang.bean.IsNeedForceUpdate;
import com.meldedex.yunliwang.bean.LicenceInfo;
import com.meldedex.yunliwang.bean.ListInfo;
import com.meldedex.yunliwang.bean.LoadDesc;
import com.meldedex.yunliwang.bean.MatchingOrders;
import com.meldedex.yunliwang.bean.MatchingTrucks;
import com.meldedex.yunliwang.bean.OrderInfo;
import com.meldedex.yunliwang.bean.OwnedTrucksInfo;
import com.meldedex.yunliwang.bean.PenaltyOfOrder;
import com.meldedex.yunliwang.bean.PriceRange;
import com.meldedex.yunliwang.bean.Random;
import com.meldedex.yunliwang.bean.RealmUser;
import com.meldedex.yunliwang.bean.RecommendRewardsRecords;
import com.meldedex.yunliwang.bean.TruckInfo;
import com.meldedex.yunliwang.bean.TruckLength;
import com.meldedex.yunliwang.bean.TruckList;
import com.meldedex.yunliwang.bean.TruckType;
import com.meldedex.yunliwang.bean.User;
import com.meldedex.yunliwang.bean.VerificationCode;
import com.meldedex.yunliwang.bean.WareType;
import com.meldedex.yunliwang.bean.WlbAccount;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds only static members, and its only state is the Api proxy, so the methods have no call
 * order to follow and none of them tracks a session, retries a request or cancels one on its own.
 */
public class HttpClient {

    /**
     * Built once, when the class is first used, from HttpUtil's builder with a fixed base URL;
     * every method except checkBusinessLicence sends through this one proxy, so changing the base
     * URL here moves all of those endpoints together. Being a static initializer, an exception
     * thrown while building it would surface as an ExceptionInInitializerError on the first call
     * to any method of this class.
     */
    private static Api mYLWApi = HttpUtil.getInstance().getBuilder("https://www.logistics.example:15799/").build().create(Api
            .class);

    /**
     * Sends PhoneNum and BusinessType as a flat JSON object and needs neither a stored user nor a
     * PriKey value; the reply is parsed into a bare VerificationCode rather than the Response
     * wrapper most later calls use.
     */
    public static void getVerificationCode(String phoneNum, int businessType, Subscriber<VerificationCode>
            subscriber) {
        JSONObject jsonObject = new JSONObject();
        // Android's JSONObject.put throws JSONException only for a null key or a non-finite
        // double, so these int and String puts do not reach the catch; the catch pattern repeated
        // below prints the stack trace and lets the request go out with whatever keys were put
        // before the failure.
        try {
            jsonObject.put("PhoneNum", phoneNum);
            jsonObject.put("BusinessType", businessType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // String.getBytes() uses the platform default charset, which on Android is UTF-8, so the
        // bytes match the application/json media type; this serialize-then-wrap step ends almost
        // every JSON method below.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        // subscribeOn moves the HTTP call onto the io scheduler and observeOn delivers the
        // callbacks on the main thread, so the subscriber may touch views directly; the
        // Subscription returned by subscribe is dropped, so a caller cancels by unsubscribing the
        // Subscriber it passed in.
        mYLWApi.getVerificationCode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Nests the account fields under u while the code, a fixed AuthStr and DeviceType sit at the
     * top level, giving
     * {"u":{"PhoneNum":…,"PassWord":…,"InviteCode":…},"PVCode":…,"AuthStr":…,"DeviceType":"Android"}.
     * A null inviteCode leaves InviteCode out of u entirely, because Android's JSONObject.put
     * removes the key when the value is null.
     */
    public static void register(String phoneNum, String passWord, String pvCode, String inviteCode, String
            deviceID, Subscriber<VerificationCode> subscriber) {
        JSONObject jsonObject = new JSONObject();
        JSONObject user = new JSONObject();
        try {
            user.put("PhoneNum", phoneNum);
            user.put("PassWord", passWord);
            user.put("InviteCode", inviteCode);
            jsonObject.put("u", user);
            // The key is spelled PVCode here, while forgetPassword and most later calls send
            // PvCode; keys go out verbatim, so the spelling must stay as each call has it.
            jsonObject.put("PVCode", pvCode);
            jsonObject.put("AuthStr", "ExampleLogisticsAndroid_App");
            jsonObject.put("DeviceType", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.register(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * Uses the same u nesting and top-level AuthStr and DeviceType as register, but with no invite
     * or code field; the reply is typed Response<User>, so the subscriber receives the user inside
     * the wrapper rather than a bare object.
     */
    public static void login(String phoneNum, String passWord, Subscriber<Response<User>>
            subscriber) {
        JSONObject jsonObject = new JSONObject();
        JSONObject user = new JSONObject();
        try {
            user.put("PhoneNum", phoneNum);
            user.put("PassWord", passWord);
            jsonObject.put("u", user);
            jsonObject.put("AuthStr", "ExampleLogisticsAndroid_App");
            jsonObject.put("DeviceType", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.login(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sends the new password inside u together with the phone number and puts the code at the top
     * level as PvCode; unlike login and register it adds no AuthStr or DeviceType, and the reply
     * is a bare ForgetPassword.
     */
    public static void forgetPassword(String phoneNum, String passWord, String pvCode, Subscriber<ForgetPassword>
            subscriber) {

        JSONObject jsonObject = new JSONObject();
        JSONObject user = new JSONObject();
        try {
            user.put("PhoneNum", phoneNum);
            user.put("PassWord", passWord);
            jsonObject.put("u", user);
            jsonObject.put("PvCode", pvCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.forgetPassword(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    //上传订单
    public static void publishOrder(String userName,
                                    int orderType,
                                    double startLongitude,
                                    double startLatitude,
                                    String startAddress,
                                    String destination,
                                    String loadingTime,
                                    String freight,
                                    String wareName,
                                    int wareType,
                                    String weight,
                                    String volume,
                                    String sender,
                                    String senderContact,
                                    String wareSender,
                                    String wareSenderContact,
                                    String wareReceiver,
                                    String wareReceiverContact,
                                    String wishTruckType,
                                    String wishTruckLength,
                                    String truckLicence,
                                    String receiver,
                                    String status,
                                    int needReceipt,
                                    int payType,
                                    String loadDescCode,
                                    String loadRemark,
                                    String payPassword,
                                    String ciphertext,
                                    String random_key,
                                    int IsNeedSmsCode,
                                    Subscriber<Response> subscriber) {
        // Builds three objects: UserIdentity holding only UserName, Od holding the order fields,
        // and the outer body that also carries GrantedAuth, PayPassword, ciphertext and
        // random_key, as in
        // {"UserIdentity":{"UserName":…},"Od":{…},"GrantedAuth":…,"PayPassword":…,"ciphertext":…,"random_key":…}.
        // addToCommonRoute fills the same detail fields but under lowercase od with UserName at
        // the top level, so the two layouts must be kept apart when either is edited.
        JSONObject jsonObject = new JSONObject();
        JSONObject user = new JSONObject();
        JSONObject orderDetail = new JSONObject();
        try {
            user.put("UserName", userName);
            jsonObject.put("UserIdentity", user);

            orderDetail.put("OrderType", orderType);
            orderDetail.put("StartAddress", startAddress);
            orderDetail.put("Destination", destination);
            orderDetail.put("LoadingTime", loadingTime);
            orderDetail.put("Freight", freight);
            // put with a double throws JSONException for NaN or infinite values; a NaN
            // startLongitude jumps straight to the catch, so StartLatitude, every later Od field,
            // Od itself and all outer keys after it are missing from the request that is still
            // sent.
            orderDetail.put("StartLongitude", startLongitude);
            orderDetail.put("StartLatitude", startLatitude);
            orderDetail.put("TruckLicence", truckLicence);
            orderDetail.put("Receiver", receiver);
            orderDetail.put("Status", status);
            orderDetail.put("WareName", wareName);
            orderDetail.put("WareType", wareType);
            orderDetail.put("Weight", weight);
            orderDetail.put("Volume", volume);
            orderDetail.put("Sender", userName);
            orderDetail.put("SenderContact", senderContact);
            orderDetail.put("WareSender", wareSender);
            orderDetail.put("WareSenderContact", wareSenderContact);
            orderDetail.put("WareReceiver", wareReceiver);
            orderDetail.put("WareReceiverContact", wareReceiverContact);
            orderDetail.put("WishTruckType", wishTruckType);
            orderDetail.put("WishTruckLength", wishTruckLength);
            orderDetail.put("NeedReceipt", needReceipt);
            orderDetail.put("PayType", payType);
            orderDetail.put("LoadDescCode", loadDescCode);
            orderDetail.put("LoadRemark", loadRemark);
            orderDetail.put("IsNeedSmsCode", IsNeedSmsCode);


            jsonObject.put("Od", orderDetail);
            // GrantedAuth is read from the PriKey entry of Utils.getSP() at call time, falling
            // back to an empty string when the entry is absent; since it is read on each call, a
            // value stored later is picked up by the next request without rebuilding anything.
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));

            // A null payPassword, ciphertext or random_key is left out of the body rather than
            // sent as a JSON null, because Android's JSONObject.put removes a key whose value is
            // null.
            jsonObject.put("PayPassword", payPassword);
            jsonObject.put("ciphertext", ciphertext);

            jsonObject.put("random_key", random_key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.publishOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    //待匹配货源
    public static void matchingOrders(double Longitude, double Latitude, int Page, int ItemsPerPage, Subscriber<Response<MatchingOrders>> subscriber) {
        // Unlike most methods this one reads the user name itself and catches Exception rather
        // than JSONException, so any failure while building, such as getUserName() throwing on a
        // null result from RealmUtils.findUser(), is logged under the tag test and the request is
        // still sent, in that case with the empty body {}.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", RealmUtils.findUser().getUserName());
            jsonObject.put("UserIdentity", userIdentity);
            jsonObject.put("Longitude", Longitude);
            jsonObject.put("Latitude", Latitude);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));

            // Page and ItemsPerPage are passed through unchecked; because they are put after the
            // coordinates, a NaN Longitude or Latitude leaves them, and GrantedAuth, out of the
            // body.
            jsonObject.put("Page", Page);
            jsonObject.put("ItemsPerPage", ItemsPerPage);
        } catch (Exception e) {
            Log.i("test", "e=" + e.getMessage());
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.matchingOrders(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);


    }

    //获取已完成订单数
    public static void getCompletedOrdersCnt(String userName, Subscriber<Response<GetCompletedOrdersCnt>> subscriber) {
        // Sends only the caller-supplied user name inside UserIdentity plus GrantedAuth; this base
        // shape {"UserIdentity":{"UserName":…},"GrantedAuth":…} is what most later methods extend
        // with their own fields.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();

        try {
            userIdentity.put("UserName", userName);
            jsonObject.put("UserIdentity", userIdentity);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.getCompletedOrdersCnt(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取余额
    public static void getWlbBalance(String userName, Subscriber<Response<GetWlbBalance>> subscriber) {
        // Same body as getCompletedOrdersCnt; only the Api method and the GetWlbBalance type the
        // reply is parsed into differ.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();

        try {
            userIdentity.put("UserName", userName);
            jsonObject.put("UserIdentity", userIdentity);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.getWlbBalance(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //用户订单查询
    public static void getOrderInfoByUser(String userName, int OrderState, int Page, int ItemsPerPage, Subscriber<Response<GetOrderInfoByUser>> subscriber) {
        // OrderState is sent as a JSON number next to the paging fields, and all three ints go
        // through unchanged, so the numbering of pages and states is whatever the caller passes.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();

        try {
            userIdentity.put("UserName", userName);
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("OrderState", OrderState);

            jsonObject.put("Page", Page);
            jsonObject.put("ItemsPerPage", ItemsPerPage);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.getOrderInfoByUser(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    //三证图片上传
    public static void receiveLicenceImg(String realName,
                                         String licenceType,
                                         String licenceNum,
                                         String companyName,
                                         String IacNum,
                                         String orgCode, String UcCode,
                                         File[] files, Subscriber<Response> subscriber) {
        // Sends a multipart form: bodyMap supplies the text parts and parts supplies the images,
        // all under the field name image. userIdentity is serialized as the text of the
        // UserIdentity part, e.g. {"UserName":"…"}.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        // The user is read without a null check: getUiUserName() here and getAiUserType() on a
        // second findUser() call below both dereference it, and only JSONException is caught, so a
        // null user throws out of this method before anything is sent.
        RealmUser user = RealmUtils.findUser();
        try {
            userIdentity.put("UserName", user.getUiUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("LicenceType", licenceType);
            jsonObject.put("FrontOrBack", "0");
            jsonObject.put("RealName", "h安徽");
            jsonObject.put("LicenceNum", licenceNum);
            jsonObject.put("CompanyName", companyName);
            jsonObject.put("IsIcAutoAudit", 1);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each text part is wrapped with the application/json media type even when it is a plain
        // string such as LicenceNum; RequestBody.create with a null string throws, so every String
        // argument used in bodyMap must be non-null.
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("UserIdentity", RequestBody.create(MediaType.parse("application/json"), userIdentity.toString()));
        bodyMap.put("RealName", RequestBody.create(MediaType.parse("application/json"), realName));
        bodyMap.put("LicenceType", RequestBody.create(MediaType.parse("application/json"), licenceType));
        bodyMap.put("LicenceNum", RequestBody.create(MediaType.parse("application/json"), licenceNum));
        // FrontOrBack and IsIcAutoAudit are fixed text parts, both "1", whatever the arguments
        // are.
        bodyMap.put("FrontOrBack", RequestBody.create(MediaType.parse("application/json"), "1"));
        bodyMap.put("CompanyName", RequestBody.create(MediaType.parse("application/json"), companyName));
        bodyMap.put("IsIcAutoAudit", RequestBody.create(MediaType.parse("application/json"), "1"));
        bodyMap.put("IacNum", RequestBody.create(MediaType.parse("application/json"), IacNum));
        bodyMap.put("OrgCode", RequestBody.create(MediaType.parse("application/json"), orgCode));
        bodyMap.put("UcCode", RequestBody.create(MediaType.parse("application/json"), UcCode));
        // UserType is whatever getAiUserType() returns, rendered as text with String.valueOf, so
        // the form part is its string form.
        bodyMap.put("UserType", RequestBody.create(MediaType.parse("application/json"), String.valueOf(RealmUtils.findUser().getAiUserType())));
        bodyMap.put("GrantedAuth", RequestBody.create(MediaType.parse("application/json"), Utils.getSP().getString("PriKey", "")));
        List<MultipartBody.Part> parts = new ArrayList<>();
        List<File> filesList = new ArrayList<>();
        // First pass: each image is compressed by Utils.compressImage into a new file named from a
        // random UUID under the external download folder, e.g. <external>/download/<uuid>.jpg, so
        // several images in one call never share a destination; the path compressImage returns,
        // not destFilePath, is the one kept. A null files array throws here, and an empty one
        // sends the form with no image parts.
        for (File file : files) {
            String filePath = file.getAbsolutePath();
            String num = UUID.randomUUID().toString();
            String destFilePath = Environment.getExternalStorageDirectory() + "/download/" + num + ".jpg";
            filePath = Utils.compressImage(filePath, destFilePath, 30);

            File compressedFile = new File(filePath);
            filesList.add(compressedFile);
        }

        // Second pass: every compressed file becomes one form-data part named image carrying its
        // own file name, and parts is an ArrayList, so the images keep the order of the files
        // array.
        for (File file : filesList) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
            parts.add(part);
        }

        // bodyMap feeds the map of text parts and parts the list of file parts of the Api method,
        // both in one multipart request.
        mYLWApi.receiveLicenceImg(bodyMap, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //根据订单号获取详细的订单信息
    public static void getOrderInfoByOrderNum(String userName, String orderNum, Subscriber<Response<OrderInfo>> subscriber) {
        // Looks up one order by OrderNum beside the caller's UserIdentity and GrantedAuth; the
        // reply is parsed into OrderInfo inside the Response wrapper.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();

        try {
            userIdentity.put("UserName", userName);
            jsonObject.put("UserIdentity", userIdentity);
            jsonObject.put("OrderNum", orderNum);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.getOrderInfoByOrderNum(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //预约接货
    public static void reservationWare(String userName, String orderNum, String ownedDriverUserName, Subscriber<Response> subscriber) {
        // Sends OrderNum and OwnedDriverUserName beside UserIdentity; a null OwnedDriverUserName
        // is simply absent from the body, because put removes keys with null values.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();

        try {
            userIdentity.put("UserName", userName);
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("OrderNum", orderNum);
            jsonObject.put("OwnedDriverUserName", ownedDriverUserName);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.reservationWare(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //单边确认装货
    public static void oneSideConfirmLoading(String userName, String orderNum, String freight, File file, Subscriber<Response> subscriber) {
        // Sends a multipart form: bodyMap holds the UserIdentity, OrderNum, Freight and
        // GrantedAuth text parts and part holds one compressed image.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();

        try {
            userIdentity.put("UserName", userName);
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("OrderNum", orderNum);
            jsonObject.put("Freight", freight);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("UserIdentity", RequestBody.create(MediaType.parse("application/json"), userIdentity.toString()));
        // OrderNum and freight become text parts directly, so a null for either makes
        // RequestBody.create throw before the call is made.
        bodyMap.put("OrderNum", RequestBody.create(MediaType.parse("application/json"), orderNum));
        bodyMap.put("Freight", RequestBody.create(MediaType.parse("application/json"), freight));
        bodyMap.put("GrantedAuth", RequestBody.create(MediaType.parse("application/json"), Utils.getSP().getString("PriKey", "")));

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        String filePath = file.getAbsolutePath();
        // Math.random() lies in [0, 1), so num runs from 1 to 100: 0.563 × 100 + 1 = 57.3, cast to
        // 57, giving <external>/download/57.jpg as the compression target.
        int num = (int) (Math.random() * 100 + 1);
        String destFilePath = Environment.getExternalStorageDirectory() + "/download/" + num + ".jpg";
        filePath = Utils.compressImage(filePath, destFilePath, 30);
        File compressedFile = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), compressedFile);
        // The part is named after the original file while its bytes come from the compressed copy,
        // so the server sees the original file name on compressed content.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        mYLWApi.oneSideConfirmLoading(bodyMap, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //改变订单状态
    public static void changeOrderState(String userName, String orderNum, String orderState, Subscriber<Response> subscriber) {
        // orderState is a String here and goes out as a JSON string, e.g. "3", whereas
        // changeOrderStatus takes an int and sends a JSON number; the two also call different Api
        // methods.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();

        try {
            userIdentity.put("UserName", userName);
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("OrderNum", orderNum);
            jsonObject.put("OrderState", orderState);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.changeOrderState(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取省市区
    public static void getAreaInfo(Subscriber<Response<AreaInfo>> subscriber) {
        // Takes no request body and no user identity, so it needs nothing but the Api proxy;
        // getBankList, getPriceRangeList, getLoadDescList and getTruckLengthList follow the same
        // bodiless pattern.
        mYLWApi.getAreaInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //搜索推荐货源
    public static void searchRecommendWare(String userName, double Longitude, double Latitude, String SAddress, String DAddress,
                                           int Page, int ItemsPerPage, Subscriber<Response<MatchingOrders>> subscriber) {
        // Combines the position, the start and destination address texts and paging in one flat
        // body beside UserIdentity; the reply is parsed into the same MatchingOrders type that
        // matchingOrders uses.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();


        try {
            userIdentity.put("UserName", userName);
            jsonObject.put("UserIdentity", userIdentity);

            // A NaN or infinite Longitude or Latitude makes put throw; the catch then skips
            // SAddress, DAddress, GrantedAuth and the paging keys, and the shortened body is still
            // sent.
            jsonObject.put("Longitude", Longitude);
            jsonObject.put("Latitude", Latitude);
            jsonObject.put("SAddress", SAddress);
            jsonObject.put("DAddress", DAddress);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
            jsonObject.put("Page", Page);
            jsonObject.put("ItemsPerPage", ItemsPerPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.searchRecommendWare(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取用户的个人信息
    public static void getUserRelatedData(String userName, Subscriber<Response<User>> subscriber) {
        // Catches Exception like matchingOrders and logs the message under the tag test, so an
        // exception from Utils.getSP() is also swallowed here and the request goes out with
        // whatever keys were put before it.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();


        try {
            userIdentity.put("UserName", userName);
            jsonObject.put("UserIdentity", userIdentity);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));

        } catch (Exception e) {
            Log.i("test", "e = " + e.getMessage());
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.getUserRelatedData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //更换用户头像
    public static void uploadUserAvator(String userName, File avator, Subscriber<Response> subscriber) {
        // Unlike the other image uploads, the avatar file is sent as given, with no compressed
        // copy, under the field image with MIME type image/png; the form's text parts are only
        // UserIdentity and GrantedAuth.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", userName);
            jsonObject.put("UserIdentity", userIdentity);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("UserIdentity", RequestBody.create(MediaType.parse("application/json"), userIdentity.toString()));
        bodyMap.put("GrantedAuth", RequestBody.create(MediaType.parse("application/json"), Utils.getSP().getString("PriKey", "")));

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), avator);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", avator.getName(), requestBody);
        mYLWApi.uploadUserAvator(bodyMap, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取用户营业执照信息
    public static void getUserLicenceInfo(String UserName, String LicenceType, Subscriber<Response<LicenceInfo>> subscriber) {
        // LicenceType is sent as a string, the same form receiveLicenceImg uses for its
        // LicenceType part, beside the caller-supplied user name and GrantedAuth.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", UserName);
            jsonObject.put("UserIdentity", userIdentity);
            jsonObject.put("LicenceType", LicenceType);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.getUserLicenceInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取车型
    public static void getTruckTypes(String UserName, Subscriber<Response<List<TruckType>>> subscriber) {
        // Sends the base UserIdentity and GrantedAuth body; the reply is typed as a list of
        // TruckType inside the Response wrapper.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();

        try {
            userIdentity.put("UserName", UserName);
            jsonObject.put("UserIdentity", userIdentity);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.getTruckTypes(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //提交车辆信息
    public static void commitTruckData(String UserName,
                                       String LicenceNum,
                                       String MotorcycleType,
                                       String Capacity,
                                       String Volume,
                                       String length,
                                       Subscriber<Response> subscriber) {
        // Body shape:
        // {"UserIdentity":{"UserName":…,"ApplyForUserType":…},"ti":{"UserName":…,"LicenceNum":…,"MotorcycleType":…,"Capacity":…,"Volume":…,"length":…},"GrantedAuth":…},
        // with the user name written both in UserIdentity and in ti.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        JSONObject truckInfo = new JSONObject();


        try {
            userIdentity.put("UserName", UserName);
            // ApplyForUserType comes from the stored user, not from an argument, and findUser() is
            // not null-checked; a null user throws out of the method, because only JSONException
            // is caught.
            userIdentity.put("ApplyForUserType", (RealmUtils.findUser().getAiUserType()));
            jsonObject.put("UserIdentity", userIdentity);

            truckInfo.put("UserName", UserName);
            truckInfo.put("LicenceNum", LicenceNum);
            truckInfo.put("MotorcycleType", MotorcycleType);
            truckInfo.put("Capacity", Capacity);
            truckInfo.put("Volume", Volume);
            // The key length is lowercase unlike the other keys in ti; keys go out verbatim, and
            // addTruckInfo uses the same lowercase spelling.
            truckInfo.put("length", length);
            jsonObject.put("ti", truckInfo);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.commitTruckData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取车辆信息
    public static void getTruckInfo(String UserName, Subscriber<Response<TruckInfo>> subscriber) {
        // Same base body as getTruckTypes; the reply is parsed into TruckInfo.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", UserName);
            jsonObject.put("UserIdentity", userIdentity);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.getTruckInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //待匹配车辆信息
    public static void matchingTrucks(String UserName, double Longitude, double Latitude, int Page, int ItemsPerPage, Subscriber<Response<MatchingTrucks>> subscriber) {
        // Mirrors matchingOrders but takes the user name as an argument and catches only
        // JSONException, so a NaN coordinate drops GrantedAuth and the paging keys while any other
        // exception propagates to the caller.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", UserName);
            jsonObject.put("UserIdentity", userIdentity);
            jsonObject.put("Longitude", Longitude);
            jsonObject.put("Latitude", Latitude);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));

            jsonObject.put("Page", Page);
            jsonObject.put("ItemsPerPage", ItemsPerPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.matchingTrucks(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取货主名下车辆
    public static void getOwnedTrucksInfo(Subscriber<Response<List<OwnedTrucksInfo>>> subscriber) {
        // From here on most methods read the user from RealmUtils.findUser() instead of taking a
        // name, so they need a user to be found; where that user is dereferenced without a check,
        // a null result throws out of the method, as only JSONException is caught.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);
            // GrantedAuth is put twice; JSONObject.put replaces the earlier value, so the PriKey
            // value is what is sent. The same pair of puts recurs in several methods below with
            // the same result.
            jsonObject.put("GrantedAuth", "");
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.getOwnedTrucksInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //指派车辆
    public static void reservationTruck(String orderNum,
                                        String wareName,
                                        String weight,
                                        String volume,
                                        String startAddress,
                                        String destination,
                                        double startLongitude,
                                        double startLatitude,
                                        String loadingTime,
                                        String freight,
                                        String wareSender,
                                        String wareSenderContact,
                                        String wareReceiver,
                                        String wareReceiverContact,
                                        int needReceipt,
                                        int payType,
                                        Subscriber<Response> subscriber) {
        // Order fields go under wi while OrderNum and PayType stay at the top level next to
        // UserIdentity and GrantedAuth; NeedReceipt is inside wi but PayType is not, so moving a
        // field between levels changes what the endpoint receives.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        JSONObject wareInfo = new JSONObject();

        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("OrderNum", orderNum);


            wareInfo.put("WareName", wareName);
            wareInfo.put("Weight", weight);
            wareInfo.put("Volume", volume);
            wareInfo.put("StartAddress", startAddress);
            wareInfo.put("Destination", destination);
            // A NaN or infinite coordinate throws here and leaves the later wi fields, wi itself,
            // PayType and GrantedAuth out of the body that is still sent.
            wareInfo.put("StartLongitude", startLongitude);
            wareInfo.put("StartLatitude", startLatitude);
            wareInfo.put("LoadingTime", loadingTime);
            wareInfo.put("Freight", freight);
            wareInfo.put("WareSender", wareSender);
            wareInfo.put("WareSenderContact", wareSenderContact);
            wareInfo.put("WareReceiver", wareReceiver);
            wareInfo.put("WareReceiverContact", wareReceiverContact);
            wareInfo.put("NeedReceipt", needReceipt);

            jsonObject.put("wi", wareInfo);
            jsonObject.put("PayType", payType);
            jsonObject.put("GrantedAuth", "");
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.reservationTruck(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //发送接货验证码
    public static void sendWareReceivedCode(String orderNum, Subscriber<Response> subscriber) {
        // Sends only UserIdentity, OrderNum and GrantedAuth; the reply is an untyped Response, so
        // the subscriber gets no specific payload type.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();

        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("OrderNum", orderNum);
            jsonObject.put("GrantedAuth", "");
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.sendWareReceivedCode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //确认接货
    public static void confirmWareReceived(String OrderNum, String PvCode, String faceUrl, Subscriber<Response> subscriber) {
        // The request that is sent is the JSON body requestBody:
        // {"UserIdentity":{…},"OrderNum":…,"PvCode":…,"GrantedAuth":…,"faceUrl":…}.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);
            jsonObject.put("OrderNum", OrderNum);
            jsonObject.put("PvCode", PvCode);

            jsonObject.put("GrantedAuth", "");
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
            // Key order carries no meaning in JSON, so faceUrl following GrantedAuth does not
            // matter; a null faceUrl is left out of the body entirely.
            jsonObject.put("faceUrl", faceUrl);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("UserIdentity", RequestBody.create(MediaType.parse("application/json"), userIdentity.toString()));
        bodyMap.put("OrderNum", RequestBody.create(MediaType.parse("application/json"), OrderNum));
        bodyMap.put("PvCode", RequestBody.create(MediaType.parse("application/json"), PvCode));
        bodyMap.put("GrantedAuth", RequestBody.create(MediaType.parse("application/json"), Utils.getSP().getString("PriKey", "")));

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.confirmWareReceived(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //修改用户登录密码
    public static void alterUserPwd(String OldPw, String NewPw, Subscriber<Response> subscriber) {
        // Old and new passwords travel as top-level OldPw and NewPw in the JSON body; nothing here
        // compares them or checks the new one, so any such check belongs to the caller or the
        // endpoint.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();

        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("OldPw", OldPw);

            jsonObject.put("NewPw", NewPw);
            jsonObject.put("GrantedAuth", "");
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.alterUserPwd(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //切换用户角色
    public static void switchRole(int Role, Subscriber<Response> subscriber) {
        // Role is sent as a JSON number; this method does not touch the local user record, so
        // reflecting a changed role locally is left to the code handling the reply.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();

        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("Role", Role);
            jsonObject.put("GrantedAuth", "");
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.switchRole(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //上传位置信息
    public static void uploadLocation(String OrderNum, double Longitude, double Latitude, Subscriber<Response> subscriber) {
        // OrderNum and the coordinates go under dr, e.g.
        // {"UserIdentity":{…},"dr":{"OrderNum":…,"Longitude":120.1,"Latitude":30.2},"GrantedAuth":…};
        // a NaN coordinate throws and leaves the rest of dr, dr itself and GrantedAuth out of the
        // sent body.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        JSONObject driverInfo = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            driverInfo.put("OrderNum", OrderNum);
            driverInfo.put("Longitude", Longitude);
            driverInfo.put("Latitude", Latitude);

            jsonObject.put("dr", driverInfo);

            jsonObject.put("GrantedAuth", "");
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.uploadLocation(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //查询经纬度详情
    public static void getDrivingRouteByOrderNum(String OrderNum, Subscriber<Response<List<DrivingRoute>>> subscriber) {
        // Asks for the route data of one order by OrderNum; the reply is typed as a list of
        // DrivingRoute inside the Response wrapper.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("OrderNum", OrderNum);

            jsonObject.put("GrantedAuth", "");
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.getDrivingRouteByOrderNum(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取省市
    public static void getAreaInfoByParentCode(String ParentCode, Subscriber<Response<List<District>>> subscriber) {
        // Sends only ParentCode and GrantedAuth, with no UserIdentity, and the reply is typed as a
        // list of District.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("ParentCode", ParentCode);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.getAreaInfoByParentCode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //确认收到纸质回单
    public static void confirmReceivedReceiptPaper(String OrderNum, Subscriber<Response> subscriber) {
        // Sends only UserIdentity, OrderNum and GrantedAuth; the reply is an untyped Response.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("OrderNum", OrderNum);

            jsonObject.put("GrantedAuth", "");
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.confirmReceivedReceiptPaper(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //查询物流宝账单
    public static void queryPointsBill(int page, int itemsPerPage, Subscriber<Response<Bills>> subscriber) {
        // The lowercase page and itemsPerPage parameters are sent under the keys Page and
        // ItemsPerPage; the reply is parsed into Bills.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("Page", page);
            jsonObject.put("ItemsPerPage", itemsPerPage);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.queryPointsBill(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //绑定物流宝账号
    public static void bindingWlbAcount(String WlbAcount, Subscriber<Response> subscriber) {
        // The account text is sent under the key WlbAcount, spelled as in the method name; keys go
        // out verbatim, so that spelling must stay.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();

        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("WlbAcount", WlbAcount);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.bindingWlbAcount(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //我的物流宝界面-有关物流宝数据
    public static void getRelateWlbFinanceData(Subscriber<Response<WlbAccount>> subscriber) {
        // Sends the base identity body for the stored user; the reply is parsed into WlbAccount.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.getRelateWlbFinanceData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取支持提现银行列表
    public static void getBankList(Subscriber<Response<List<Bank>>> subscriber) {


        // No body and no identity; the reply is typed as a list of Bank inside the Response
        // wrapper.
        mYLWApi.getBankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    //绑定银行卡
    public static void bindingBankCard(String CardHolder,
                                       String OpenBank,
                                       String CardNum,
                                       String OpenBankAddress,
                                       String SubBranch,
                                       String PvCode,
                                       Subscriber<Response> subscriber) {
        // Card fields are grouped under bbc while PvCode stays at the top level; a null SubBranch
        // or OpenBankAddress is simply absent from bbc, because put drops keys with null values.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject bbc = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            bbc.put("CardHolder", CardHolder);
            bbc.put("OpenBank", OpenBank);
            bbc.put("CardNum", CardNum);
            bbc.put("OpenBankAddress", OpenBankAddress);
            bbc.put("SubBranch", SubBranch);

            jsonObject.put("bbc", bbc);
            jsonObject.put("PvCode", PvCode);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.bindingBankCard(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    //获取已绑定的银行卡
    public static void getBindingBankCardInfo(Subscriber<Response<BindingBankCardInfo>> subscriber) {
        // Sends the base identity body; the reply is parsed into BindingBankCardInfo.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.getBindingBankCardInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //查询邀请奖励记录
    public static void queryRecommendRewardsRecords(int Page, Subscriber<Response<RecommendRewardsRecords>> subscriber) {
        // Only Page is sent, with no ItemsPerPage, so the page size is left to the endpoint.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("Page", Page);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.queryRecommendRewardsRecords(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    //提现邀请奖励
    public static void reqWithdrawRecommendRewards(String Amount, String PvCode, Subscriber<Response> subscriber) {
        // Amount is a String and goes out as a JSON string, e.g. "12.50", not as a number; it is
        // neither parsed nor range-checked here.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("Amount", Amount);
            jsonObject.put("PvCode", PvCode);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.reqWithdrawRecommendRewards(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //更换手机号
    public static void changePhoneNum(String PhoneNum, String PvCode, int IsNew, Subscriber<Response> subscriber) {
        // PhoneNum sits inside UserIdentity beside UserName rather than at the top level, and
        // IsNew is sent as a JSON number; changeWlbBind builds the same shape for a different Api
        // method.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            userIdentity.put("PhoneNum", PhoneNum);
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("IsNew", IsNew);
            jsonObject.put("PvCode", PvCode);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.changePhoneNum(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    //司机确认装货
    public static void driverConfirmLoading(String OrderNum,File file,Subscriber<Response> subscriber) {
        // Same upload shape as oneSideConfirmLoading without Freight: UserIdentity, OrderNum and
        // GrantedAuth text parts plus one compressed image named after the original file.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();
        RealmUser user=RealmUtils.findUser();

        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("OrderNum", OrderNum);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("UserIdentity", RequestBody.create(MediaType.parse("application/json"), userIdentity.toString()));
        bodyMap.put("OrderNum", RequestBody.create(MediaType.parse("application/json"), OrderNum));
        bodyMap.put("GrantedAuth", RequestBody.create(MediaType.parse("application/json"), Utils.getSP().getString("PriKey", "")));

        String filePath = file.getAbsolutePath();
        // num again runs from 1 to 100: a draw of 0.004 gives 0.004 × 100 + 1 = 1.4, cast to 1, so
        // the copy is written to <external>/download/1.jpg.
        int num = (int) (Math.random() * 100 + 1);
        String destFilePath = Environment.getExternalStorageDirectory() + "/download/" + num + ".jpg";
        filePath = Utils.compressImage(filePath, destFilePath, 30);
        File compressedFile = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), compressedFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        mYLWApi.driverConfirmLoading(bodyMap,part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取运费范围列表
    public static void getPriceRangeList(Subscriber<Response<List<PriceRange>>> subscriber) {


        // No body and no identity; the reply is typed as a list of PriceRange.
        mYLWApi.getPriceRangeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //高级匹配货源
    public static void advancedOrderMatching(String StartAddress,
                                             String Destination,
                                             String TruckType,
                                             String TruckLength,
                                             String PriceRange,
                                             String LoadingTime,
                                             int OrderType, Subscriber<Response<ListInfo<List<Goods>>>> subscriber) {
        // The filters go under amom together with the current position from
        // YLWApplication.getCoordinate(), index 0 as Longitude and index 1 as Latitude, read at
        // call time rather than passed in.
        JSONObject jsonObject = new JSONObject();
        JSONObject advancedMatchingOrdersModel = new JSONObject();
        RealmUser user = RealmUtils.findUser();
        JSONObject userIdentity = new JSONObject();
        // The array must be non-null with at least two entries: indexing it inside the try throws
        // an exception other than JSONException, which propagates out before any request is made.
        double[] coordinate = YLWApplication.getCoordinate();
        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            advancedMatchingOrdersModel.put("StartAddress", StartAddress);
            advancedMatchingOrdersModel.put("Destination", Destination);
            advancedMatchingOrdersModel.put("TruckType", TruckType);
            advancedMatchingOrdersModel.put("TruckLength", TruckLength);
            advancedMatchingOrdersModel.put("PriceRange", PriceRange);
            advancedMatchingOrdersModel.put("LoadingTime", LoadingTime);
            advancedMatchingOrdersModel.put("OrderType", OrderType);
            advancedMatchingOrdersModel.put("Longitude", coordinate[0]);
            advancedMatchingOrdersModel.put("Latitude", coordinate[1]);

            jsonObject.put("amom", advancedMatchingOrdersModel);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.advancedOrderMatching(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    //重新编辑订单
    public static void reEditOrder(String OrderNum, Subscriber<Response> subscriber) {
        // Sends UserIdentity, OrderNum and GrantedAuth; the reply is an untyped Response.
        JSONObject jsonObject = new JSONObject();
        RealmUser user = RealmUtils.findUser();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("OrderNum", OrderNum);


            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.reEditOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取订单违约金信息
    public static void getPenaltyOfOrder(String OrderNum,Subscriber<Response<PenaltyOfOrder>> subscriber) {
       // Same body as reEditOrder; the reply is parsed into PenaltyOfOrder.
       JSONObject jsonObject = new JSONObject();
        RealmUser user = RealmUtils.findUser();
        JSONObject userIdentity = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            jsonObject.put("UserIdentity", userIdentity);

            jsonObject.put("OrderNum", OrderNum);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.getPenaltyOfOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取装货描述列表
    public static void getLoadDescList(Subscriber<Response<List<LoadDesc>>> subscriber) {
        // No body; the reply is typed as a list of LoadDesc, whose codes fit the LoadDescCode
        // argument that publishOrder sends.
        mYLWApi.getLoadDescList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取车长列表
    public static void getTruckLengthList(Subscriber<Response<List<TruckLength>>> subscriber) {
        // No body; the reply is typed as a list of TruckLength.
        mYLWApi.getTruckLengthList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取货物类型列表
    public static void getWareTypeList(Subscriber<Response<List<WareType>>> subscriber) {
        // UserName sits at the top level rather than inside UserIdentity; the truck, common-route
        // and unbind methods below use this flat layout too, while the others keep UserIdentity.
        JSONObject jsonObject = new JSONObject();
        RealmUser user = RealmUtils.findUser();
        try {
            jsonObject.put("UserName", user.getUserName());

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.getWareTypeList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //企业证件校验
    public static void checkBusinessLicence(String legalName,
                                            String name,
                                            String codeORG,
                                            String codeUSC,
                                            String codeREG,
                                            Subscriber<EQBResult> subscriber) {
        // Sends the enterprise fields with no UserIdentity and no GrantedAuth, through a separate
        // proxy instead of mYLWApi; the reply is a bare EQBResult.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("legalName", legalName);
            jsonObject.put("name", name);
            jsonObject.put("codeORG", codeORG);
            jsonObject.put("codeUSC", codeUSC);
            jsonObject.put("codeREG", codeREG);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        // A new builder and proxy are created on every call, since mYLWApi is bound to its own
        // base URL; whatever HttpUtil.getBuilder sets up applies to this request as well.
        HttpUtil.getInstance().getBuilder("https://o.talreno.cn/openrealname-service/").build().create(Api.class).checkBusinessLicence(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //强制更新
    public static void forceUpdate(String CurrentVersion,Subscriber<Response<IsNeedForceUpdate>> subscriber) {
        // Sends the caller's version string and a fixed type of 1 with no identity or GrantedAuth;
        // the reply is parsed into IsNeedForceUpdate.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CurrentVersion", CurrentVersion);
            jsonObject.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Log.i prints the whole JSON body, which holds only CurrentVersion and type.
        Log.i("强制更新参数",jsonObject.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.forceUpdate(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //物流宝更换手机号
    public static void changeWlbBind(String PhoneNum,
                                     String PvCode,
                                     int IsNew,
                                     Subscriber<Response> subscriber) {
        // Same shape as changePhoneNum, PhoneNum inside UserIdentity and IsNew as a number, sent
        // to a different Api method.
        RealmUser user = RealmUtils.findUser();
        JSONObject userIdentity = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            userIdentity.put("UserName", user.getUserName());
            userIdentity.put("PhoneNum", PhoneNum);

            jsonObject.put("UserIdentity", userIdentity);
            jsonObject.put("PvCode", PvCode);
            jsonObject.put("IsNew", IsNew);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.changeWlbBind(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //添加车辆信息（设置行驶证）
    public static void addTruckInfo(String LicenceNum,
                                    String MotorcycleType,
                                    String Capacity,
                                    String length,
                                    String XsNum,
                                    File[] files,
                                    Subscriber<Response> subscriber) {
        // The truck fields are serialized into one JSON text part named ti, with UserName and
        // GrantedAuth as separate text parts, e.g. ti =
        // {"LicenceNum":…,"MotorcycleType":…,"Capacity":…,"length":…,"XsNum":…}; images are
        // compressed and attached as in receiveLicenceImg.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("LicenceNum", LicenceNum);
            jsonObject.put("MotorcycleType", MotorcycleType);
            jsonObject.put("Capacity", Capacity);
            jsonObject.put("length", length);
            jsonObject.put("XsNum", XsNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, RequestBody> bodyMap = new HashMap<>();
        // user.getUserName() runs outside any try, so a null user throws a NullPointerException
        // here, before any image is compressed.
        bodyMap.put("UserName", RequestBody.create(MediaType.parse("application/json"), user.getUserName()));
        bodyMap.put("ti", RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
        bodyMap.put("GrantedAuth", RequestBody.create(MediaType.parse("application/json"), Utils.getSP().getString("PriKey", "")));

        List<MultipartBody.Part> parts = new ArrayList<>();
        List<File> filesList = new ArrayList<>();
        // A UUID name per image keeps the copies from one call apart; a null files array throws,
        // and an empty one sends no image parts.
        for (File file : files) {
            String filePath = file.getAbsolutePath();
            String num = UUID.randomUUID().toString();
            String destFilePath = Environment.getExternalStorageDirectory() + "/download/" + num + ".jpg";
            filePath = Utils.compressImage(filePath, destFilePath, 30);

            File compressedFile = new File(filePath);
            filesList.add(compressedFile);
        }

        for (File file : filesList) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
            parts.add(part);
        }

        mYLWApi.addTruckInfo(bodyMap, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //货主车辆数据列表
    public static void getTruckDataList(int page,Subscriber<Response<TruckList>> subscriber) {
        // The paging key is lowercase page, here and in getCommonRoutes, unlike Page in the order
        // lists; only a page number is sent, no page size.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserName", user.getUserName());
            jsonObject.put("page", page);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.getTruckDataList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //查询车辆数据
    public static void qryTruckData(String LicenceNum, Subscriber<Response> subscriber) {
        // Identifies the truck by LicenceNum beside the flat UserName; the untyped Response leaves
        // reading the payload to the subscriber.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserName", user.getUserName());
            jsonObject.put("LicenceNum", LicenceNum);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.qryTruckData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //设置启用车辆
    public static void setUsingTruck(String LicenceNum, Subscriber<Response> subscriber) {
        // Same flat body as qryTruckData, sent to the Api method that sets the truck in use.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserName", user.getUserName());
            jsonObject.put("LicenceNum", LicenceNum);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.setUsingTruck(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //解绑车辆
    public static void unBindTruck(List<String> lnl, Subscriber<Response> subscriber) {
        // Built with Gson from a Map instead of org.json; Gson writes the List<String> lnl as a
        // JSON array, e.g. {"UserName":"…","lnl":["A1","B2"],"GrantedAuth":"…"}, and the HashMap
        // gives the keys no fixed order.
        RealmUser user = RealmUtils.findUser();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("UserName", user.getUserName());
        paramsMap.put("lnl", lnl);
        paramsMap.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        Gson gson = new Gson();
        // RequestBody.create with a String encodes it as UTF-8 when the media type names no
        // charset, so these bytes match the other JSON requests.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(paramsMap));
        mYLWApi.unBindTruck(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //司机解除与企业的绑定
    public static void unBindDriverWithEnterprise( Subscriber<Response> subscriber) {
        // Sends only UserName and GrantedAuth in the flat layout; no enterprise field is sent, so
        // the endpoint resolves the binding from the user alone.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserName", user.getUserName());
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.unBindDriverWithEnterprise(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //添加到常用路线
    public static void addToCommonRoute(String userName,
                                        int orderType,
                                        double startLongitude,
                                        double startLatitude,
                                        String startAddress,
                                        String destination,
                                        String loadingTime,
                                        String freight,
                                        String wareName,
                                        int wareType,
                                        String weight,
                                        String volume,
                                        String sender,
                                        String senderContact,
                                        String wareSender,
                                        String wareSenderContact,
                                        String wareReceiver,
                                        String wareReceiverContact,
                                        String wishTruckType,
                                        String wishTruckLength,
                                        String truckLicence,
                                        String receiver,
                                        String status,
                                        int needReceipt,
                                        int payType,
                                        String loadDescCode,
                                        String loadRemark,
                                        String payPassword,
                                        int IsNeedSmsCode,
                                        Subscriber<Response> subscriber) {
        // Reuses publishOrder's detail fields under lowercase od, with UserName at the top level
        // and GrantedAuth, but without UserIdentity, PayPassword, ciphertext or random_key.
        JSONObject jsonObject = new JSONObject();
        JSONObject orderDetail = new JSONObject();
        try {

            jsonObject.put("UserName", userName);

            orderDetail.put("OrderType", orderType);
            orderDetail.put("StartAddress", startAddress);
            orderDetail.put("Destination", destination);
            orderDetail.put("LoadingTime", loadingTime);
            orderDetail.put("Freight", freight);
            // A NaN or infinite coordinate throws here and leaves the remaining od fields, od
            // itself and GrantedAuth out of the body that is still sent.
            orderDetail.put("StartLongitude", startLongitude);
            orderDetail.put("StartLatitude", startLatitude);
            orderDetail.put("TruckLicence", truckLicence);
            orderDetail.put("Receiver", receiver);
            orderDetail.put("Status", status);
            orderDetail.put("WareName", wareName);
            orderDetail.put("WareType", wareType);
            orderDetail.put("Weight", weight);
            orderDetail.put("Volume", volume);
            orderDetail.put("Sender", userName);
            orderDetail.put("SenderContact", senderContact);
            orderDetail.put("WareSender", wareSender);
            orderDetail.put("WareSenderContact", wareSenderContact);
            orderDetail.put("WareReceiver", wareReceiver);
            orderDetail.put("WareReceiverContact", wareReceiverContact);
            orderDetail.put("WishTruckType", wishTruckType);
            orderDetail.put("WishTruckLength", wishTruckLength);
            orderDetail.put("NeedReceipt", needReceipt);
            orderDetail.put("PayType", payType);
            orderDetail.put("LoadDescCode", loadDescCode);
            orderDetail.put("LoadRemark", loadRemark);
            orderDetail.put("IsNeedSmsCode", IsNeedSmsCode);


            jsonObject.put("od", orderDetail);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.addToCommonRoute(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取常用路线
    public static void getCommonRoutes(int page, Subscriber<Response<CommonRoute>> subscriber) {
        // Flat UserName, lowercase page and GrantedAuth; the reply is parsed into CommonRoute.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserName", user.getUserName());
            jsonObject.put("page", page);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.getCommonRoutes(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    //删除常用路线
    public static void delCommonRoute(int commonRouteId, Subscriber<Response> subscriber) {
        // The route id is sent as a JSON number under the short key crid.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserName", user.getUserName());
            jsonObject.put("crid", commonRouteId);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.delCommonRoute(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //添加人脸信息
    public static void addFaceAuth(String live_image_feature, Subscriber<Response> subscriber) {
        // The user key is userId, filled from getUiUserName(), the same getter receiveLicenceImg
        // uses, not getUserName(); the feature string is passed through untouched.
        RealmUser user = RealmUtils.findUser();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", user.getUiUserName());
            jsonObject.put("live_image_feature", live_image_feature);
            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());

        mYLWApi.addFaceAuth(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取随机数
    public static void getRandom(Subscriber<Response<Random>> subscriber){
        // Sends type 1 and UserName with no GrantedAuth; findUser() is dereferenced inside a try
        // that catches only JSONException, so a null user throws out of the method.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 1);
            jsonObject.put("UserName", RealmUtils.findUser().getUserName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
            .getBytes());

        mYLWApi.getRandom(requestBody)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);

    }

    //改变订单状态
    public static void changeOrderStatus(String OrderNum,int OrderState,Subscriber<Response<Object>> subscriber) {
        // OrderState is an int here and goes out as a JSON number; the reply is typed
        // Response<Object>, so its payload has no specific type.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();

        RealmUser user = RealmUtils.findUser();
        try {
            userIdentity.put("UserName",user.getUserName());
            jsonObject.put("UserIdentity",userIdentity);

            jsonObject.put("OrderNum",OrderNum);
            jsonObject.put("OrderState",OrderState);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        mYLWApi.changeOrderStatus(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    //获取用户认证相关状态
    public static void getAuthState(Subscriber<Response<GetAuthState>> subscriber) {
        // Sends the base identity body for the stored user; the reply is parsed into GetAuthState.
        JSONObject jsonObject = new JSONObject();
        JSONObject userIdentity = new JSONObject();

        RealmUser user = RealmUtils.findUser();
        try {
            userIdentity.put("UserName",user.getUserName());
            jsonObject.put("UserIdentity",userIdentity);

            jsonObject.put("GrantedAuth", Utils.getSP().getString("PriKey", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()
                .getBytes());
        Log.i("网络请求数据",requestBody.toString());

        mYLWApi.getAuthState(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
