/*
 * Retrofit service interface for the app's server calls, covering accounts, trucks, orders,
 * finance and area lookup. Every method is a POST that returns an RxJava Observable. Most send a
 * ready-made RequestBody and get back a Response wrapper whose Data type varies per call. Some
 * return a bean directly or send no body at all. The multipart ones send text fields as a PartMap
 * plus one or more file parts. Paths resolve against whatever base URL the Retrofit instance was
 * built with, e.g. one from HttpUtil.getBuilder.
 */
package com.meldedex.yunliwang.http;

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
import com.meldedex.yunliwang.bean.RecommendRewardsRecords;
import com.meldedex.yunliwang.bean.TruckInfo;
import com.meldedex.yunliwang.bean.TruckLength;
import com.meldedex.yunliwang.bean.TruckList;
import com.meldedex.yunliwang.bean.TruckType;
import com.meldedex.yunliwang.bean.User;
import com.meldedex.yunliwang.bean.VerificationCode;
import com.meldedex.yunliwang.bean.WareType;
import com.meldedex.yunliwang.bean.WlbAccount;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * Implemented by Retrofit.create; each returned Observable sends its request only when subscribed,
 * and again for each new subscription.
 */
public interface Api {

    /**
     * The base URL ends in a slash and the paths below have no leading slash, so each path is
     * appended to it.
     */
    public static final String BASE_URL             = "https://api.freight.example:15799/";
    /**
     * Because of the same relative-path rule, an endpoint resolved against this URL keeps the
     * openrealname-service segment and is appended after it.
     */
    public static final String checkUrl             = "https://o.talreno.cn/openrealname-service/";

    /**
     * These static headers go only on this request, in addition to anything the client adds.
     */
    @Headers({
            "X-Tsign-Open-App-Id:YOUR_APP_ID",
            "X-Tsign-Open-App-Secret:YOUR_APP_SECRET"
    })
    @POST("infoauth/org/identify")
    Observable<EQBResult> checkBusinessLicence(@Body RequestBody body);

    /**
     * The JSON maps straight onto VerificationCode rather than through Response, so Code and
     * Message are read only if that bean declares them.
     */
    @POST("User/CreateSmCode")
    Observable<VerificationCode> getVerificationCode(@Body RequestBody body);//获取验证码

    @POST("User/Register")
    Observable<VerificationCode> register(@Body RequestBody body);//注册账户

    /**
     * Retrofit hands Gson the full generic type, so Data is parsed as a User rather than a map.
     */
    @POST("User/Login")
    Observable<Response<User>> login(@Body RequestBody body);//登录

    @POST("User/UploadUserAvator")
    @Multipart
    Observable<Response> uploadUserAvator(
            @PartMap Map<String, RequestBody> partMap,
            @Part MultipartBody.Part part);//上传头像

    @POST("User/ForgetPassword")
    Observable<ForgetPassword> forgetPassword(@Body RequestBody body);//找回密码

    /**
     * Raw Response: T erases to Object, so callers can rely on Code and Message, and any Data
     * arrives as Gson's generic maps and lists.
     */
    @POST("User/AlterUserPw")
    Observable<Response> alterUserPwd(@Body RequestBody body);//修改登录密码

    @POST("User/SwitchRole")
    Observable<Response> switchRole(@Body RequestBody body);//切换用户角色

    @POST("User/GetUserRelatedData")
    Observable<Response<User>> getUserRelatedData(@Body RequestBody body);//获取用户个人信息（个人用户和物流公司服务费）

    /**
     * A list of parts sends several files in one request, each part named by how it was built.
     */
    @POST("User/AddTruckInfo")
    @Multipart
    Observable<Response> addTruckInfo(@PartMap() Map<String, RequestBody> partMap, @Part() List<MultipartBody.Part> files);//添加车辆资料

    @POST("User/ChangePhoneNum")
    Observable<Response> changePhoneNum(@Body RequestBody body);//更换手机号

    @POST("User/GetTruckDataList")
    Observable<Response<TruckList>> getTruckDataList(@Body RequestBody body);//货主司机可获得的货车列表

    @POST("User/SetUsingTruck")
    Observable<Response> setUsingTruck(@Body RequestBody body);//设置使用哪辆货车

    @POST("User/UnBindTruck")
    Observable<Response> unBindTruck(@Body RequestBody body);//解绑货车

    @POST("User/CommitTruckData")
    Observable<Response> commitTruckData(@Body RequestBody body);//提交车辆数据

    @POST("User/QryTruckData")
    Observable<Response> qryTruckData(@Body RequestBody body);//查询车辆数据

    @POST("User/GetTruckInfo")
    Observable<Response<TruckInfo>> getTruckInfo(@Body RequestBody body);//获取车辆信息

    @POST("User/UnBindDriverWithEnterprise")
    Observable<Response> unBindDriverWithEnterprise(@Body RequestBody body);//货主或司机解除绑定物流公司

    @POST("User/GetTruckTypes")
    Observable<Response<List<TruckType>>> getTruckTypes(@Body RequestBody body);//获取车辆类型

    @POST("User/GetUserLicenceInfo")
    Observable<Response<LicenceInfo>> getUserLicenceInfo(@Body RequestBody body);//获取证件信息

    @POST("User/GetOwnedTrucksInfo")
    Observable<Response<List<OwnedTrucksInfo>>> getOwnedTrucksInfo(@Body RequestBody body);//获取拥有的车辆信息

    @POST("ForceUpdate/Check")
    Observable<Response<IsNeedForceUpdate>> forceUpdate(@Body RequestBody body);//强制升级接口

    @POST("UploadLicence/ReceiveLicenceImg")
    @Multipart
    Observable<Response> receiveLicenceImg(@PartMap Map<String, RequestBody> partMap, @Part() List<MultipartBody.Part> files);//提交证件信息

    @POST("Order/GetLoadDescList")
    Observable<Response<List<LoadDesc>>> getLoadDescList();//装货说明列表

    @POST("Order/GetWlbBalance")
    Observable<Response<GetWlbBalance>> getWlbBalance(@Body RequestBody body);//物流宝余额

    @POST("Order/GetWareTypeList")
    Observable<Response<List<WareType>>> getWareTypeList(@Body RequestBody body);//货物类别

    @POST("Order/GetTruckLengthList")
    Observable<Response<List<TruckLength>>> getTruckLengthList();//货箱要求

    @POST("Order/PublishOrder")
    Observable<Response> publishOrder(@Body RequestBody body);//货主发布货源

    @POST("Order/ReEditOrder")
    Observable<Response> reEditOrder(@Body RequestBody body);//货主编辑货源

    @POST("Order/GetOrderInfoByUser")
    Observable<Response<GetOrderInfoByUser>> getOrderInfoByUser(@Body RequestBody body);//获取个人货源信息

    /**
     * Data is typed Object, so Gson builds maps for JSON objects, lists for arrays and Double for
     * numbers.
     */
    @POST("Order/DrivingRecord")
    Observable<Response<Object>> changeOrderStatus(@Body RequestBody body);//上传行驶记录

    @POST("Order/ChangeOrderState")
    Observable<Response> changeOrderState(@Body RequestBody body);//上传个人货源状态

    @POST("Order/GetOrderInfoByOrderNum")
    Observable<Response<OrderInfo>> getOrderInfoByOrderNum(@Body RequestBody body);//货主司机根据订单编号获取订单货源信息

    @POST("Order/MatchingOrders")
    Observable<Response<MatchingOrders>> matchingOrders(@Body RequestBody body);//司机搜索货源

    @POST("Order/MatchingTrucks")
    Observable<Response<MatchingTrucks>> matchingTrucks(@Body RequestBody body);//查找匹配车辆

    @POST("Order/ReservationWare")
    Observable<Response> reservationWare(@Body RequestBody body);//预约货源

    @POST("Order/ReservationTruck")
    Observable<Response> reservationTruck(@Body RequestBody body);//预约车辆

    @POST("BestSign/GetAuthState")
    Observable<Response<GetAuthState>> getAuthState(@Body RequestBody body);//实名信息是否通过验证

    @POST("Order/GetDrivingRouteByOrderNum")
    Observable<Response<List<DrivingRoute>>> getDrivingRouteByOrderNum(@Body RequestBody body);//司机实际行驶路线

    @POST("Order/GetCommonRoutes")
    Observable<Response<CommonRoute>> getCommonRoutes(@Body RequestBody body);//获取搜索常用的装货地与卸货地

    @POST("Order/AddToCommonRoute")
    Observable<Response> addToCommonRoute(@Body RequestBody body);//添加常用装货地与卸货地

    @POST("Order/DelCommonRoute")
    Observable<Response> delCommonRoute(@Body RequestBody body);//删除常用装货地与卸货地

    @POST("Order/SendWareReceivedCode")
    Observable<Response> sendWareReceivedCode(@Body RequestBody body);//发送确认收货验证码

    @POST("Order/ConfirmWareReceived")
    Observable<Response> confirmWareReceived(@Body RequestBody body);//确认收货

    @POST("Order/ConfirmReceivedReceiptPaper")
    Observable<Response> confirmReceivedReceiptPaper(@Body RequestBody body);//确认收到回单
    /**
     * 金融模块
     *
     */

    @POST("Finance/GetPriceRangeList")
    Observable<Response<List<PriceRange>>> getPriceRangeList();//价格区间

    @POST("LLPay/GetRandom")
    Observable<Response<Random>> getRandom(@Body RequestBody body);//获取签名与随机字符

    /**
     * Sent without a body, like the other list lookups.
     */
    @POST("Finance/GetBankList")
    Observable<Response<List<Bank>>> getBankList();//获取银行列表

    @POST("Finance/BindingBankCard")
    Observable<Response> bindingBankCard(@Body RequestBody body);//绑定银行卡信息

    @POST("Finance/QueryRecommendRewardsRecords")
    Observable<Response<RecommendRewardsRecords>> queryRecommendRewardsRecords(@Body RequestBody body);//推荐赏金绑定/提现记录

    @POST("Finance/QueryPointsBill")
    Observable<Response<Bills>> queryPointsBill(@Body RequestBody body);//消费记录

    @POST("Finance/GetBindingBankCardInfo")
    Observable<Response<BindingBankCardInfo>> getBindingBankCardInfo(@Body RequestBody body);//提款时或账户首页获取银行卡信息

    @POST("Finance/ReqWithdrawRecommendRewards")
    Observable<Response> reqWithdrawRecommendRewards(@Body RequestBody body);//提现

    @POST("Finance/GetRelateWlbFinanceData")
    Observable<Response<WlbAccount>> getRelateWlbFinanceData(@Body RequestBody body);//物流宝相关信息

    @POST("Finance/BindingWlbAcount")
    Observable<Response> bindingWlbAcount(@Body RequestBody body);//绑定物流宝账户

    @POST("User/ChangeWlbBind")
    Observable<Response> changeWlbBind(@Body RequestBody body);//解绑物流宝账户

    @POST("Order/GetPenaltyOfOrder")
    Observable<Response<PenaltyOfOrder>> getPenaltyOfOrder(@Body RequestBody body);//违约金

    @POST("Order/UploadLocation")
    Observable<Response> uploadLocation(@Body RequestBody body);//上传位置信息

    /**
     * Form fields travel in the map and exactly one file part goes with them;
     * oneSideConfirmLoading below uses the same shape.
     */
    @POST("Order/DriverConfirmLoading")
    @Multipart
    Observable<Response> driverConfirmLoading(@PartMap Map<String, RequestBody> partMap,
                                              @Part MultipartBody.Part file);//司机确认装货

    @POST("Order/OneSideConfirmLoading")
    @Multipart
    Observable<Response> oneSideConfirmLoading(@PartMap Map<String, RequestBody> partMap,
                                               @Part MultipartBody.Part file);//单方确认装货

    @POST("FaceAuth/Add")
    Observable<Response> addFaceAuth(@Body RequestBody body);//添加人脸识别信息

    /**
     * No request body; the full province-city-district tree comes back as one AreaInfo.
     */
    @POST("Universal/GetAreaInfo")
    Observable<Response<AreaInfo>> getAreaInfo();//获取省市区信息
    //由上级区域id获取下级区域信息

    @POST("Universal/GetAreaInfoByParentCode")
    Observable<Response<List<District>>> getAreaInfoByParentCode(@Body RequestBody body);//获取省市区信息

    /**
     * The nested generic type reaches Gson intact, so each list entry is a Goods object.
     */
    @POST("Order/AdvancedOrderMatching")
    Observable<Response<ListInfo<List<Goods>>>> advancedOrderMatching(@Body RequestBody body);//智能匹配货源（高级版APP中的 物流中心-智能匹配货源）

    @POST("Order/GetCompletedOrdersCnt")
    Observable<Response<GetCompletedOrdersCnt>> getCompletedOrdersCnt(@Body RequestBody body);//查询用户在APP完成的订单数量

    /**
     * Shares the MatchingOrders result type with matchingOrders, so both replies can go through
     * the same parsing.
     */
    @POST("Order/SearchRecommendWare")
    Observable<Response<MatchingOrders>> searchRecommendWare(@Body RequestBody body);//查询推荐货源

}
