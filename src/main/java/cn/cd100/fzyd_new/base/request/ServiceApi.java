/*
 * Declares the HTTP endpoints this app calls on its backend, as Retrofit annotations on one
 * interface. Retrofit builds the implementation at runtime, and the caller supplies the base URL.
 * Each abstract method describes one request: a verb, a path relative to the base URL, and
 * arguments sent as query parameters, form fields, a multipart body or a RequestBody the caller
 * builds. Every method returns an RxJava 1 Observable of HttpResult, so the Retrofit instance
 * needs an RxJava call adapter. Nothing is sent until a subscriber attaches, and each new
 * subscription sends the request again. The interface keeps no state, so calls can be made in any
 * order.
 */
package cn.cd100.fzyd_new.base.request;

import cn.cd100.fzyd_new.base.mode.HttpResult;
import cn.cd100.fzyd_new.base.mode.VersionBean;
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.bean.UserInfo;
import cn.cd100.fzyd_new.fun.bean.UserInfoBean;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.NewVipDetialBean;
import cn.cd100.fzyd_new.fun.main.coupon.bean.CouponObject;
import cn.cd100.fzyd_new.fun.main.coupon.bean.CouponResult;
import cn.cd100.fzyd_new.fun.main.coupon.bean.FullReduceBean;
import cn.cd100.fzyd_new.fun.main.coupon.bean.GiveBean;
import cn.cd100.fzyd_new.fun.main.coupon.bean.GiveDetialBean;
import cn.cd100.fzyd_new.fun.main.coupon.bean.MemberBeans;
import cn.cd100.fzyd_new.fun.main.coupon.bean.NewVipBean;
import cn.cd100.fzyd_new.fun.main.coupon.bean.QryFullReducebean;
import cn.cd100.fzyd_new.fun.main.coupon.bean.RebateBean;
import cn.cd100.fzyd_new.fun.main.coupon.bean.RebateDetialBean;
import cn.cd100.fzyd_new.fun.main.coupon.bean.SeckillQryBean;
import cn.cd100.fzyd_new.fun.main.coupon.bean.SeckillResult;
import cn.cd100.fzyd_new.fun.main.home.bank.bean.AccountBalanceBean;
import cn.cd100.fzyd_new.fun.main.home.bank.bean.AccountBean;
import cn.cd100.fzyd_new.fun.main.home.bank.bean.BankCardBean;
import cn.cd100.fzyd_new.fun.main.home.bank.bean.BindBankCardBean;
import cn.cd100.fzyd_new.fun.main.home.cash.bean.CheckSkuStockBean;
import cn.cd100.fzyd_new.fun.main.home.cash.bean.CustBean;
import cn.cd100.fzyd_new.fun.main.home.cash.bean.GoodsBean;
import cn.cd100.fzyd_new.fun.main.home.cash.bean.MemberInfoBean;
import cn.cd100.fzyd_new.fun.main.home.cash.bean.SkuBarCodeBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.CategoryOldBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CategoryBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityNewBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CouponBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.AddressSelectionBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.AnalyseAddrBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.DeliveryBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.EditDnBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpCompanyBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpListBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpListDetialBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.LogisticsBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.RealTmFee;
import cn.cd100.fzyd_new.fun.main.home.express.bean.RiderBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.SendDefaulAddrBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.StkWarehouseBean;
import cn.cd100.fzyd_new.fun.main.home.h5.ShopShareBean;
import cn.cd100.fzyd_new.fun.main.home.main.bean.ExpireBean;
import cn.cd100.fzyd_new.fun.main.home.main.bean.HomePageObject;
import cn.cd100.fzyd_new.fun.main.home.main.bean.MemberPayBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.GradBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.MemberBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.MemberDetialBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.MemberTypeBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.RecharBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.RechargeListBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.SetRechargeBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.UpgradeBean;
import cn.cd100.fzyd_new.fun.main.home.order.bean.CountSalOrderBean;
import cn.cd100.fzyd_new.fun.main.home.order.bean.MktGroupOrderBean;
import cn.cd100.fzyd_new.fun.main.home.order.bean.OrderBean;
import cn.cd100.fzyd_new.fun.main.home.order.bean.OrderDetailBean;
import cn.cd100.fzyd_new.fun.main.home.order.bean.OrderDetialBean;
import cn.cd100.fzyd_new.fun.main.home.order.bean.OrderListBean;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.CustomStockBean;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.ExpYfBean;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.GoodsStockBean;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewDetialBean;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.AppointActBean;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.FunctionBean;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.RenovationBeans;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.CateListBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ClassIfyBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ExtendedInformationBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.FundLinksBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ImageUrlBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.MenuBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ModeListBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.PntListBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.RenovationBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ShopHomePageBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.StraightBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.TmplBean;
import cn.cd100.fzyd_new.fun.main.home.sendmanger.bean.SendMangerRecordBean;
import cn.cd100.fzyd_new.fun.main.home.statistics.bean.ReportBusMemberBean;
import cn.cd100.fzyd_new.fun.main.home.statistics.bean.ReportSaleDetailBean;
import cn.cd100.fzyd_new.fun.main.home.writeoff.bean.CouponVerBean;
import cn.cd100.fzyd_new.fun.main.home.writeoff.bean.VerifyBean;
import cn.cd100.fzyd_new.fun.mine.bank.bean.BankInfoBean;
import cn.cd100.fzyd_new.fun.mine.bank.bean.DetialBean;
import cn.cd100.fzyd_new.fun.mine.bank.bean.WridathDetialBean;
import cn.cd100.fzyd_new.fun.mine.delivery.bean.DeliveryObjectBean;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ServiceApi {

    //上传单个或多个文件
    @POST("api/file/upload")
    Observable<HttpResult<List<ImageUrlBean>>> uploadMultiFiles(@Body MultipartBody file);

    //上传单个或多个文件
    @POST("apis/file/upload")
    Observable<HttpResult<List<String>>> upload(@Body MultipartBody file);

    //验证码登录
    @POST("apis/home/captchaLogin")
    Observable<HttpResult<UserInfo>> captchaLogin(@Body RequestBody body);

    //    账号密码登录
    @POST("apis/home/dologin")
    Observable<HttpResult<UserInfo>> dologin(@Body RequestBody body);


    //获取验证码
    @GET("apis/home/getCaptcha")
    Observable<HttpResult<Object>> getCaptcha(@Query("userNo") String userNo, @Query("loginType") Integer loginType);

    //注册
    @POST("apis/home/userRegister")
    Observable<HttpResult<Object>> userRegister(@Body RequestBody body);

    //修改密码
    @POST("api/sysuser/updatePwd")
    Observable<HttpResult<Object>> modifyPwd(@Body RequestBody body);

    @POST("api/sysuser/quitLogin")
    Observable<HttpResult<Object>> quitLogin();

    //第三方登陆
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<HttpResult<User>> login(@Field("userNo") String userNo, @Field("pwd") String pwd);

    //单条消息已读
    @FormUrlEncoded
    @POST("api/msg/readSingle")
    Observable<HttpResult<Object>> readSingle(@Field("sysAccount") String sysAccount,
                                              @Field("msgId") String msgId);

    /**
     * Form-encoded companion of readSingle, taking a message category instead of a single message
     * id. If ordType is null, Retrofit omits the field and the body holds only sysAccount. Whether
     * the server then marks every category as read is decided on the server side. Both fields go
     * in the urlencoded body, not in the URL.
     */
    @FormUrlEncoded
    @POST("api/msg/readAll")
    Observable<HttpResult<Object>> readAll(@Field("sysAccount") String sysAccount,
                                           @Field("ordType") Integer ordType);


    /**
     * 查询运费明细
     */
    @GET("api/dispfright/queryDispFright")
    Observable<HttpResult<DeliveryObjectBean>> queryDispFright(@Query("feeType") Integer feeType);

    /**
     * 保存运费明细
     */
    @POST("api/dispfright/saveDispFright")
    Observable<HttpResult<Object>> saveDispFright(@Body RequestBody body);

//删除

    @POST("api/page/deletePackByid")
    Observable<HttpResult<Object>> deletePackByid(@Body RequestBody body);

    //保存部件图片
    @POST("api/page/savePackPic")
    Observable<HttpResult<Object>> savePackPic(@Body RequestBody body);


//部件编辑


    //查询板块的所有部件
    @GET("api/page/queryPagePack")
    Observable<HttpResult<List<RenovationBeans>>> queryPagePack(@Query("tmpId") String tmpId);

    //查询页面功能列表
    @GET("api/page/queryPageFunc")
    Observable<HttpResult<List<FunctionBean>>> queryPageFunc();

    //头部设置
    @POST("api/pageedit/saveSysAccountInfo")
    Observable<HttpResult<Object>> saveCatLabel(@Body RequestBody body);

    //保存商户信息
    @POST("api/pageedit/saveSysAccountInfo")
    Observable<HttpResult<Object>> saveSysAccountInfo(@Body RequestBody body);

    //删除部件
    @GET("api/page/delete")
    Observable<HttpResult<String>> delete(@Query("sysAccount") String sysAccount,
                                          @Query("detailIdList") String detailIdList);

    //部件编辑
    @GET("api/page/edit")
    Observable<HttpResult<String>> edit(@Query("sysAccount") String sysAccount,
                                        @Query("displaySeq") int displaySeq,
                                        @Query("partId") String partId,
                                        @Query("partType") int partType,
                                        @Query("pageId") String pageId,
                                        @Query("detailList") String detailList);

    /**
     * Calls the same "api/page/edit" endpoint as edit, but with a different set of query
     * parameters: a title, a categoryId and three visibility flags in place of partId. The three
     * visibility flags and displaySeq and partType are primitive ints, so they are always sent,
     * and 0 goes out as "0". The String parameters are left out when null. For example,
     * editNew(acc, null, "c1", 2, "p9", 3, 1, 0, 1, "[]") sends no title parameter and sends
     * pntPriceVisible=0. detailList travels as one query string, so the caller must serialize it
     * before the call.
     */
    @GET("api/page/edit")
    Observable<HttpResult<String>> editNew(@Query("sysAccount") String sysAccount,
                                           @Query("title") String title,
                                           @Query("categoryId") String categoryId,
                                           @Query("displaySeq") int displaySeq,
                                           @Query("pageId") String pageId,
                                           @Query("partType") int partType,
                                           @Query("pntNameVisible") int pntNameVisible,
                                           @Query("pntPriceVisible") int pntPriceVisible,
                                           @Query("cartVisible") int cartVisible,
                                           @Query("detailList") String detailList);


    //幻灯片设置
    @POST("api/pageedit/saveCarousel")
    Observable<HttpResult<Object>> saveCarousel(@Body RequestBody body);

    //头部设置
    @POST("api/pageedit/saveLamp")
    Observable<HttpResult<Object>> saveLamp(@Body RequestBody body);

    //图文
    @POST("api/pageedit/savePicWord")
    Observable<HttpResult<Object>> savePicWord(@Body RequestBody body);

    //商品条设置
    @POST("api/pageedit/saveProduct")
    Observable<HttpResult<Object>> saveRenovaProduct(@Body RequestBody body);

    //悬浮按钮设置
    @POST("api/pageedit/saveFloatPic")
    Observable<HttpResult<Object>> saveFloatPic(@Body RequestBody body);

    //搜索框设置
    @POST("api/pageedit/saveSearchBox")
    Observable<HttpResult<Object>> saveSearchBox(@Body RequestBody body);

    //公众号关联
    @POST("api/pageedit/saveCompProfile")
    Observable<HttpResult<Object>> saveCompProfile(@Body RequestBody body);


    //新版本升级
    @GET("apis/home/getVersion")
    Observable<HttpResult<VersionBean>> checkUpDate(@Query("appName") String appName);


// 首页

    //滑块商家首页
    @GET("api/sysaccount/queryRepCompBusi")
    Observable<HttpResult<HomePageObject>> getHomePageInfo();

    //用户绑定信息页面
    @GET("api/sysaccount/querySysAccount")
    Observable<HttpResult<UserInfoBean>> querySysAccount();

    //更新用户信息
    @POST("api/sysaccount/updateSysAccount")
    Observable<HttpResult<Object>> updateSysAccount(@Body RequestBody body);

    //获取统计数据
    @GET("api/order/countSalOrder")
    Observable<HttpResult<CountSalOrderBean>> countSalOrder();

    //查询提现账户余额
    @GET("api/getcash/getMoneybagInfo")
    Observable<HttpResult<BankInfoBean>> getMoneybagInfo();

    //发送提现验证码
    @POST("api/getcash/sendTlVerifyCode")
    Observable<HttpResult<Object>> sendTlVerifyCode(@Body RequestBody body);

    //查询收款流水
    @GET("api/getcash/queryFlow")
    Observable<HttpResult<DetialBean>> queryFlow(@Query("pageNum") Integer pageNum,
                                                 @Query("pageSize") Integer pageSize,
                                                 @Query("flowType") Integer flowType,
                                                 @Query("sysAccount") String sysAccount,
                                                 @Query("startDate") String startDate,
                                                 @Query("endDate") String endDate
    );

    //    申请绑定银行卡
    @POST("api/getcash/tlApplyBindBankCard")
    Observable<HttpResult<Object>> tlApplyBindBankCard(@Body RequestBody body);

    /**
     * Adds a customer through the checkout path, although it sits among the withdrawal calls. The
     * body is passed through exactly as the caller built it, so its media type and encoding come
     * from the RequestBody the caller made, not from this declaration. The server's reply arrives
     * typed as Object, so callers see the result only through HttpResult's own fields.
     */
    @POST("api/checkout/addCust")
    Observable<HttpResult<Object>> addCust(@Body RequestBody body);


//    提现
    @POST("api/getcash/getCashApply")
    Observable<HttpResult<Object>> getCashApply(@Body RequestBody body);


    //商户信息开通电子签名
    @POST("api/getcash/tlSignContract")
    Observable<HttpResult<String>> tlSignContract(@Body RequestBody body);

    //查询提现流水
    @GET("api/getcash/queryGetCash")
    Observable<HttpResult<WridathDetialBean>> queryGetCash(@Query("pageNum") Integer pageNum,
                                                           @Query("pageSize") Integer pageSize,
                                                           @Query("procStatus") Integer procStatus,
                                                           @Query("cashType") Integer cashType,
                                                           @Query("sysAccount") String sysAccount,
                                                           @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate
    );


    //查询订单
    @GET("api/order/querySalOrder")
    Observable<HttpResult<OrderDetialBean>> querySalOrder(@Query("salOrderId") String salOrderId,
                                                          @Query("orderType") Integer orderType);

    //订单列表
    @GET("api/order/list")
    Observable<HttpResult<OrderListBean>> getOrderList(@Query("pageNum") Integer pageNum,
                                                       @Query("pageSize") Integer pageSize,
                                                       @Query("orderType") Integer orderType,
                                                       @Query("payStatus") Integer payStatus,
                                                       @Query("isFinish") Integer isFinish,
                                                       @Query("startDate") String startDate,
                                                       @Query("endDate") String endDate,
                                                       @Query("keywords") String keywords);

    //查询快递公司
    @GET("api/order/listExpress")
    Observable<HttpResult<List<ExpListBean>>> listExpress(@Query("salOrderId") String salOrderId);

    //发货
    @POST("api/order/saveExpBill")
    Observable<HttpResult<Object>> saveExpBill(@Body RequestBody body);


    /**
     * 电子面单
     */
    @GET("api/order/selectExpress")
    Observable<HttpResult<ExpListDetialBean>> queryExpress2(@Query("dispBillId") String dispBillId);

    /**
     * app端专享微信设置
     */
    @POST("api/sysaccount/updateBusWxSet")
    Observable<HttpResult<Object>> updateBusWxSet(@Body RequestBody body);

    /**
     * app端会员设置
     */
    @POST("api/sysaccount/updateBusMemberSet")
    Observable<HttpResult<Object>> updateBusMemberSet(@Body RequestBody body);

    /**
     * 查询物流信息
     */
    @GET("api/order/queryExpress")
    Observable<HttpResult<ExpListDetialBean>> queryExpress(@Query("expressNo") String expressNo,
                                                           @Query("compCode") String compCode);


    /**
     * 扫件点击接单
     */
    @POST("api/scancode/acceptance")
    Observable<HttpResult<Object>> acceptance(@Body RequestBody body);

    //查询分类信息
    @GET("api/pdccategory/countPdcCategory")
    Observable<HttpResult<List<CategoryBean>>> queryCategoryInfo();

    //    编辑自定义
    @POST("api/pdccategory/addPdcCategory")
    Observable<HttpResult<Object>> addPdcCategory(@Body RequestBody body);

    //删除自定义商品分类
    @POST("api/pdccategory/deletePdcCategory")
    Observable<HttpResult<Object>> deletePdcCategory(@Body RequestBody body);

//    查询商品

    /**
     * 查询产品列表
     */
    @GET("api/product/queryProduct")
    Observable<HttpResult<CommodityMangerBean>> queryProduct(@Query("pageNum") Integer pageNum,
                                                             @Query("pageSize") Integer pageSize,
                                                             @Query("proType") Integer proType,
                                                             @Query("reqType") Integer reqType
    );


    /**
     * Overload of queryProduct that adds a productName filter. Java picks the overload by argument
     * count, and all of them hit the same GET path. When productName is null, Retrofit omits it
     * and the request matches the four-argument form exactly. For example, queryProduct(1, 20, 0,
     * 1, null) sends only pageNum, pageSize, proType and reqType. A null Integer page argument is
     * dropped in the same way.
     */
    @GET("api/product/queryProduct")
    Observable<HttpResult<CommodityMangerBean>> queryProduct(@Query("pageNum") Integer pageNum,
                                                             @Query("pageSize") Integer pageSize,
                                                             @Query("proType") Integer proType,
                                                             @Query("reqType") Integer reqType,
                                                             @Query("productName") String productName
    );

    /**
     * Broadest overload of queryProduct, adding categoryId on top of productName. The name and the
     * category are separate parameters, so a caller can filter by category alone by passing a null
     * productName. Retrofit then sends categoryId without productName. With both null, the request
     * is the same as the four-argument overload's. The response type, CommodityMangerBean, is the
     * same for all three overloads.
     */
    @GET("api/product/queryProduct")
    Observable<HttpResult<CommodityMangerBean>> queryProduct(@Query("pageNum") Integer pageNum,
                                                             @Query("pageSize") Integer pageSize,
                                                             @Query("proType") Integer proType,
                                                             @Query("reqType") Integer reqType,
                                                             @Query("productName") String productName,
                                                             @Query("categoryId") String categoryId
    );


    /**
     * Fetches one product by its pdcId and parses the reply into CommodityNewBean, not the list
     * type that queryProduct uses. A null pdcId drops the parameter, so the request goes out with
     * no id at all. saveProduct posts changes back through its own body and does not take this
     * bean type directly.
     */
    @GET("api/product/queryProductByid")
    Observable<HttpResult<CommodityNewBean>> queryProductByid(@Query("pdcId") String pdcId);

    /**
     * 查询自定义商品分类
     */
    @GET("api/pdccategory/queryCategoryInfo")
    Observable<HttpResult<List<CategoryOldBean>>> queryOldCategoryInfo();

    /**
     * 获取优惠券列表
     */
    @GET("api/product/queryMktCoupon")
    Observable<HttpResult<List<CouponBean>>> queryMktCoupon();

    /**
     * 增加系列商品
     */

    @POST("api/product/saveProduct")
    Observable<HttpResult<Object>> saveProduct(@Body RequestBody body);

    /**
     * 商品上架/下架
     */
    @POST("api/product/updateSalStatus")
    Observable<HttpResult<Object>> underShelf(@Body RequestBody body);

    /**
     * Removes products in one POST whose identifiers are carried in the caller-built body. This
     * declaration does not fix the body's shape or how many ids it holds. The reply carries no
     * typed payload, so a caller that needs the updated list has to call queryProduct again after
     * this Observable completes.
     */
    @POST("api/product/deleteProduct")
    Observable<HttpResult<Object>> deleteProduct(@Body RequestBody body);

    //仓库列表
    @GET("api/stkwarehouse/listStkWarehouse")
    Observable<HttpResult<List<StkWarehouseBean>>> listStkWarehouse();

    /**
     * Deletes a warehouse entry, with its identity carried in the caller-built body.
     * listStkWarehouse returns the current entries as StkWarehouseBean objects. A caller that
     * shows that list needs to fetch it again after a deletion completes, because this call
     * returns an untyped Object rather than the new list.
     */
    @POST("api/stkwarehouse/deleteStkWarehouse")
    Observable<HttpResult<Object>> deleteStkWarehouse(@Body RequestBody body);

    /**
     * Creates or updates a warehouse through one POST. Which of the two happens depends on what
     * the caller puts in the body, not on a separate endpoint. Together with listStkWarehouse and
     * deleteStkWarehouse it forms the warehouse list, delete and save cycle. None of the three
     * methods shares state with the others, so callers order them themselves, usually saving and
     * then listing again.
     */
    @POST("api/stkwarehouse/saveStkWarehouse")
    Observable<HttpResult<Object>> saveStkWarehouse(@Body RequestBody body);


//    现金收款
    /**
     * 获取会员明细
     */
    @GET("api/basCustomer/getCust")
    Observable<HttpResult<CustBean>> getCust(
            @Query("sysAccount") String sysAccount,
            @Query("mobile") String mobile,
            @Query("qrCodeUrl") String qrCodeUrl,
            @Query("condType") int condType);


    /**
     * 校验SKU库存
     */
    @GET("api/ord/checkSkuStock")
    Observable<HttpResult<List<CheckSkuStockBean>>> checkSkuStock(
            @Query("sysAccount") String sysAccount,
            @Query("skuList") String skuList);


    /**
     * 根据会员码获取支付信息
     */
    @POST("api/checkout/scanPay")
    Observable<HttpResult<Object>> scanPay(@Body RequestBody body);


    /**
     * 查询订单状态
     */
    @GET("api/checkout/getOrderStatus")
    Observable<HttpResult<Integer>> getOrderStatus(
            @Query("orderId") String orderId);


    /**
     * 查询店铺金额
     */
    @GET("api/basCustomer/rechargeStore")
    Observable<HttpResult<RecharBean>> rechargeStore(
            @Query("sysAccount") String sysAccount,
            @Query("mobile") String mobile,
            @Query("rpId") String rpId,
            @Query("conId") String conId,
            @Query("rechargeAmt") String rechargeAmt,
            @Query("giveMoney") String giveMoney,
            @Query("rechargeId") String rechargeId);

    /**
     * 获取贩赚宝信息
     */
    @GET("api/recharge/busRecharge")
    Observable<HttpResult<MemberPayBean>> busRecharge(@Query("appName") String appName);

    /**
     * 查询到期信息
     */
    @GET("api/recharge/expire")
    Observable<HttpResult<ExpireBean>> expire();


    /**
     * 条码查询商品
     */
    @GET("api/checkout/queryProductByCode")
    Observable<HttpResult<GoodsBean>> queryProductByCode(
            @Query("barCode") String barCode);

    /**
     * 条码查询SKU
     */
    @GET("api/sku/getSkuByBarCode")
    Observable<HttpResult<SkuBarCodeBean>> getSkuByBarCode(
            @Query("sysAccount") String sysAccount,
            @Query("barCode") String barCode);

    //    会员等级
    @GET("api/member/listBasMemberType")
    Observable<HttpResult<List<MemberBeans>>> queryBasMemberType();


    //根据手机号查询会员信息
    @GET("api/checkout/queryBasCust")
    Observable<HttpResult<MemberInfoBean>> queryBasCust(
            @Query("mobile") String mobile);

//银行账户管理

    @GET("api/sysAct/getHomePageInfo")
    Observable<HttpResult<AccountBean>> getInfo(@Query("sysAccount") String sysAccount);

    //申请绑定银行卡
    @FormUrlEncoded
    @POST("api/sysAct/applyBindBankCard")
    Observable<HttpResult<BindBankCardBean>> applyBindBankCard(
            @Field("sysAccount") String sysAccount,
            @Field("cardNo") String cardNo,
            @Field("phone") String phone,
            @Field("identityNo") String identityNo,
            @Field("conType") int conType,
            @Field("verificationCode") String verificationCode,
            @Field("name") String name);

    //申请绑定银行卡短信验证码
    @GET("api/sysAct/bindBankCard")
    Observable<HttpResult<String>> bindBankCard(
            @Query("sysAccount") String sysAccount,
            @Query("conId") String conId,
            @Query("phone") String phone,
            @Query("tranceNum") String tranceNum,
            @Query("transDate") String transDate,
            @Query("identityNo") String identityNo,
            @Query("identifyCode") String identifyCode);

    //获取加入的第三方平台账户列表
    @GET("api/sysAct/getAccPlatformList")
    Observable<HttpResult<AccountBalanceBean>> getAccPlatformList(
            @Query("sysAccount") String sysAccount);

    //获取商家电子协议ID
    @GET("api/sysAct/signContract")
    Observable<HttpResult<String>> signContract(
            @Query("sysAccount") String sysAccount,
            @Query("conId") String conId,
            @Query("source") int source,
            @Query("jumpUrl") String jumpUrl);

    //获取商家是否绑定过银行卡
    @GET("api/sysAct/getAuthBankInfo")
    Observable<HttpResult<BankCardBean>> getAuthBankInfo(
            @Query("sysAccount") String sysAccount);

    //获取会员二维码
    @GET("api/sysAct/getCustQrCode")
    Observable<HttpResult<String>> getCustQrCode(
            @Query("sysAccount") String sysAccount,
            @Query("genType") int genType);

    //商户登录、发送验证码
    @GET("api/system/sendIdentifyCode")
    Observable<HttpResult<String>> sendIdentifyCode(
            @Query("sysAccount") String sysAccount,
            @Query("conId") String conId,
            @Query("mobile") String mobile
    );

    //商户登录、获取图形验证码
    @GET("api/system/getIdentifyCode")
    Observable<HttpResult<String>> getIdentifyCode(
            @Query("sysAccount") String sysAccount,
            @Query("mobile") String mobile
    );

    //商户登录绑定手机号

    @GET("api/system/tlBindPhone")
    Observable<HttpResult<String>> tlBindPhone(
            @Query("sysAccount") String sysAccount,
            @Query("conId") String conId,
            @Query("identifyCode") String identifyCode,
            @Query("mobile") String mobile
    );

    //获取当前商家的配置信息
    @GET("api/system/getShopHomePageEx")
    Observable<HttpResult<ShopHomePageBean>> getShopHomePage(

            @Query("sysAccount") String sysAccount
    );

    //获取当前商家的分享地址
    @GET("api/sysaccount/getShopShare")
    Observable<HttpResult<ShopShareBean>> getShopShareUrl();

    //获取当前商家的线上商城地址
    @GET("api/sysaccount/getShopUrl")
    Observable<HttpResult<String>> getShopUrl();

    //获取配送信息
    @GET("api/dn/getdnList")
    Observable<HttpResult<DeliveryBean>> getdnList(
            @Query("sysAccount") String sysAccount,
            @Query("startDt") String startDt,
            @Query("endDt") String endDt,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum,
            @Query("dnId") String dnId
    );

    //取消订单
    @POST("api/order/cancelOrder")
    Observable<HttpResult<Object>> cancelOrder(@Body RequestBody body);

    /**
     * 商家版页面编辑新版快递界面
     */
    //地址解析
    @GET("api/dn/analyseAddr")
    Observable<HttpResult<AnalyseAddrBean>> analyseAddr(
            @Query("content") String content,
            @Query("sysAccount") String sysAccount);

    //获取账号地址
    @GET("api/dn/getSendDefAddr")
    Observable<HttpResult<AddressSelectionBean>> getSendDefAddr(@Query("sysAccount") String sysAccount);

    //添加地址
    @GET("api/dn/setDnAddress")
    Observable<HttpResult<String>> setDnAddress(
            @Query("province") String province,
            @Query("city") String city,
            @Query("district") String district,
            @Query("address") String address,
            @Query("recipients") String recipients,
            @Query("mobile") String mobile,
            @Query("isDefault") int isDefault,
            @Query("obType") int obType,
            @Query("Id") String Id,
            @Query("sysAccount") String sysAccount);

    /**
     * 获取地址信息
     */
    @GET("api/dn/getDnAddress")
    Observable<HttpResult<List<AddressSelectionBean>>> getDnAddress(
            @Query("sysAccount") String sysAccount,
            @Query("content") String content,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum,
            @Query("obType") int obType);

    //获取快递公司列表
    //物流公司列表，type 为 0 时只列已设置的
    @GET("api/order/listLogisticsBase")
    Observable<HttpResult<List<ExpCompanyBean>>> listLogisticsBase(@Query("logisticsType") String logisticsType, @Query("type") int type);

    //设置物流公司
    @POST("api/order/basCompSet")
    Observable<HttpResult<Object>> basCompSet(@Body RequestBody body);

    /**
     * Same logistics company family as listLogisticsBase and the same ExpCompanyBean result, but
     * with no type argument. This request therefore carries only logisticsType, and a null
     * logisticsType sends no parameters at all. Any filtering beyond the logistics type is left to
     * the server's default.
     */
    @GET("api/order/listLogistics")
    Observable<HttpResult<List<ExpCompanyBean>>> listLogistics(@Query("logisticsType") String logisticsType);

    //查询该物流订单是否已填写

    @GET("api/order/logisticsInfo")
    Observable<HttpResult<SendDefaulAddrBean>> logisticsInfo(
            @Query("salOrderId") String salOrderId,
            @Query("logisticsType") String logisticsType,
            @Query("consignmentWay") Integer consignmentWay,
            @Query("salOrderItemId") String salOrderItemId);

    /**
     * 验收配送
     */
    @GET("api/dn/getExpressById")
    Observable<HttpResult<List<LogisticsBean>>> getExpressById(
            @Query("dnId") String dnId,
            @Query("sysAccount") String sysAccount);

    //添加物流
    @GET("api/dn/addOrEditDn")
    Observable<HttpResult<EditDnBean>> addOrEditDn(
            @Query("recipients") String recipients,
            @Query("province") String province,
            @Query("city") String city,
            @Query("district") String district,
            @Query("address") String address,
            @Query("mobile") String mobile,
            @Query("sendCont") String sendCont,
            @Query("sendMobile") String sendMobile,
            @Query("sendProvince") String sendProvince,
            @Query("sendCity") String sendCity,
            @Query("sendDistrict") String sendDistrict,
            @Query("sendAddress") String sendAddress,
            @Query("products") String products,
            @Query("quantity") int quantity,
            @Query("weight") String weight,
            @Query("sysAccount") String sysAccount);

    /**
     * 获取商铺统计
     */
    @GET("api/report/busMemberCensus")
    Observable<HttpResult<ReportBusMemberBean>> getBusMemberCensus(
            @Query("days") int days);

    //统计销售明细
    @GET("api/report/saleDetail")
    Observable<HttpResult<List<ReportSaleDetailBean>>> getSaleDetail(
            @Query("days") int days,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("sort") int sort);


    //统计订单金额
    @GET("api/report/salesAmount")
    Observable<HttpResult<ReportBusMemberBean>> getSalesAmount();

    /**
     * 获取微信扩展信息
     */
    @GET("api/sysaccount/getBusExtSet")
    Observable<HttpResult<ExtendedInformationBean>> getBusExtSet();

//专属商家页面编辑

    /**
     * 获取分类列表
     */
    @GET("api/page/getCateList")
    Observable<HttpResult<List<ClassIfyBean>>> getCateList(@Query("sysAccount") String sysAccount);

    /**
     * 获取功能链接
     */
    @GET("api/page/getFundLinks")
    Observable<HttpResult<List<FundLinksBean>>> getFundLinks(@Query("sysAccount") String sysAccount);


    /**
     * 获取模板列表
     */
    @GET("api/page/queryPageTmpt")
    Observable<HttpResult<List<ModeListBean>>> getModeList();

    /**
     * 新建模板
     */
    @POST("api/page/setPageTmpt")
    Observable<HttpResult<Object>> setPageTmpt(@Body RequestBody body);

    /**
     * 更新模板
     */
    @POST("api/page/savePageTmpt")
    Observable<HttpResult<Object>> savePageTmpt(@Body RequestBody body);

    /**
     * 获取模板
     */
    @GET("api/page/getPageInfo")
    Observable<HttpResult<RenovationBean>> getNewPageInfo(@Query("sysAccount") String sysAccount,
                                                          @Query("partType") int partType
    );

    /**
     * Overload of getNewPageInfo that calls the same "api/page/getPageInfo" path as the partType
     * form, but without partType. It also parses the reply as StraightBean instead of
     * RenovationBean. Retrofit's converter deserializes into whatever type the method declares, so
     * the same JSON shape must fit the chosen bean. Fields missing from that bean are simply left
     * out of the result.
     */
    @GET("api/page/getPageInfo")
    Observable<HttpResult<StraightBean>> getNewPageInfo(@Query("sysAccount") String sysAccount);

    /**
     * Same endpoint and same StraightBean result as the one-argument getNewPageInfo, plus a
     * partType query. The int is always sent, so passing 0 sends partType=0 rather than leaving
     * the parameter out. getNewPageInfo(String, int) sends the identical request but reads the
     * reply as RenovationBean. The caller's choice between the two decides only the bean the
     * response is parsed into.
     */
    @GET("api/page/getPageInfo")
    Observable<HttpResult<StraightBean>> getPageInfo(@Query("sysAccount") String sysAccount,
                                                     @Query("partType") int partType);

    /**
     * 增加自定义板块
     */
    @GET("api/page/addDefaulPart")
    Observable<HttpResult<Object>> addDefaulPart(@Query("sysAccount") String sysAccount);

    //设置板块可见
    @GET("api/page/setPageVisible")
    Observable<HttpResult<Object>> setPageVisible(@Query("sysAccount") String sysAccount,
                                                  @Query("visibleTag") int visibleTag,
                                                  @Query("pageId") String pageId);

    //设置首页底部菜单
    @GET("api/page/setPageMenu")
    Observable<HttpResult<String>> setPageMenu(@Query("sysAccount") String sysAccount,
                                               @Query("menuType") int menuType,
                                               @Query("visibleTag") int visibleTag,
                                               @Query("menuName") String menuName);

    /**
     * 获取底部菜单
     */
    @GET("api/page/getPageMenu")
    Observable<HttpResult<MenuBean>> getPageMenu(@Query("sysAccount") String sysAccount,
                                                 @Query("menuType") int menuType);

//自定义分类管理

    /**
     * 获取分类
     */
    @GET("api/pnt/getPntCateList")
    Observable<HttpResult<List<CateListBean>>> getPntCateList(@Query("sysAccount") String sysAccount);

    /**
     * 获取产品
     */
    @GET("api/pnt/getPntList")
    Observable<HttpResult<PntListBean>> getPntList(@Query("sysAccount") String sysAccount,
                                                   @Query("stockTag") int stockTag,
                                                   @Query("sellQtyTag") int sellQtyTag,
                                                   @Query("searchCondition") String searchCondition,
                                                   @Query("reqType") int reqType);

    /**
     * 调整自定义分类下的产品
     */
    @GET("api/pnt/addOrEditCate")
    Observable<HttpResult<Object>> addOrEditCate(@Query("sysAccount") String sysAccount,
                                                 @Query("categorys") String categorys,
                                                 @Query("obType") String obType);

    /**
     * 删除自定义分类
     */
    @GET("api/pnt/delCategory")
    Observable<HttpResult<Object>> delCategory(@Query("sysAccount") String sysAccount,
                                               @Query("categoryId") String categoryId);


//店铺模板

    /**
     * 获取工单模板
     */
    @GET("api/wkOrd/getWorkOrdTmpl")
    Observable<HttpResult<TmplBean>> getWorkOrdTmpl(@Query("sysAccount") String sysAccount);


    //更改排序
    @POST("/api/page/updateSortIdxByid")
    Observable<HttpResult<Object>> updateSortIdxByid(@Body RequestBody body);


//    运费配送

    /**
     * 获取运费配送
     */
    @GET("api/freight/getRealTmFee")
    Observable<HttpResult<List<RealTmFee>>> getRealTmFee(@Query("sysAccount") String sysAccount);


    //实时达

    /**
     * 增加修改实时达
     */
    @FormUrlEncoded
    @POST("api/freight/addOrEditRealTmFee")
    Observable<HttpResult<Object>> addOrEditRealTmFee(@Field("sysAccount") String sysAccount,
                                                      @Field("id") String id,
                                                      @Field("firstDistance") String firstDistance,
                                                      @Field("firstPrice") String firstPrice,
                                                      @Field("remainPrice") String remainPrice,
                                                      @Field("srvDistance") String srvDistance
    );

    /**
     * 删除实时达
     */
    @FormUrlEncoded
    @POST("api/freight/delRealTmFee")
    Observable<HttpResult<Object>> delRealTmFee(@Field("sysAccount") String sysAccount,
                                                @Field("id") String id);

    /**
     * 查询快递公司配送
     */
    @GET("api/freight/queryCouriers")
    Observable<HttpResult<List<RiderBean>>> queryNotBindCouriers(@Query("sysAccount") String sysAccount,
                                                                 @Query("type") String type,
                                                                 @Query("queryStr") String queryStr);

    //保存绑定的快递公司
    @FormUrlEncoded
    @POST("api/freight/addMchCourierRelations")
    Observable<HttpResult<Object>> addMchCourierRelations(@Field("sysAccount") String sysAccount,
                                                          @Field("courierIds") String courierIds);

    //消除绑定的快递公司

    @FormUrlEncoded
    @POST("api/freight/delMchCourierRelations")
    Observable<HttpResult<Object>> delMchCourierRelations(@Field("sysAccount") String sysAccount,
                                                          @Field("courierIds") String courierIds);

//充值设置

    /**
     * 查询充值明细
     */
    @GET("api/member/listRecharge")
    Observable<HttpResult<List<RechargeListBean>>> getRechargeList();

    /**
     * 设置充值库
     */
    @GET("api/user/setRecharge")
    Observable<HttpResult<SetRechargeBean>> setRecharge(@Query("pntId") String pntId,
                                                        @Query("pntName") String pntName,
                                                        @Query("rechargeAmt") String rechargeAmt,
                                                        @Query("giveAmt") String giveAmt,
                                                        @Query("sysAccount") String sysAccount
    );

    //保存充值库
    @POST("api/member/saveRecharge")
    Observable<HttpResult<Object>> saveRecharge(@Body RequestBody body);

    /**
     * 删除充值库
     */
    @GET("api/user/delRecharge")
    Observable<HttpResult<String>> delRecharge(@Query("pntId") String pntId,
                                               @Query("sysAccount") String sysAccount);

    /**
     * 上下移动充值库
     */
    @GET("api/user/setRechargeSort")
    Observable<HttpResult<String>> setRechargeSort(@Query("pnts") String pnts,
                                                   @Query("sysAccount") String sysAccount);



    /**
     * 校验扫件人员账号信息
     */

    //优惠券核销校验
    @GET("api/scancode/queryAccInfo")
    Observable<HttpResult<CouponVerBean>> queryAccInfoCoupon(@Query("acceptanceType") Integer acceptanceType,
                                                             @Query("custCouponId") String custCouponId
    );

    //检票核销校验
    @GET("api/scancode/queryAccInfo")
    Observable<HttpResult<List<VerifyBean>>> queryAccInfo(@Query("acceptanceType") Integer acceptanceType,
                                                          @Query("orderId") String orderId
    );

    //新建分享设置
    @POST("api/agtscheme/saveApiAgtScheme")
    Observable<HttpResult<Object>> saveApiAgtScheme(@Body RequestBody body);

    //查询合作伙伴分润方案列表
    @GET("api/agtscheme/queryAgtScheme")
    Observable<HttpResult<RebateBean>> queryAgtScheme(@Query("pageNum") Integer pageNum,
                                                      @Query("pageSize") Integer pageSize,
                                                      @Query("sysAccount") String sysAccount);

    //删除合作伙伴分润表方案信息
    @POST("api/agtscheme/deleteAgtScheme")
    Observable<HttpResult<Object>> deleteAgtScheme(@Body RequestBody body);

    //查询合作伙伴分润表方案信息
    @GET("api/agtscheme/getAgtSchemeById")
    Observable<HttpResult<RebateDetialBean>> getAgtSchemeById(@Query("agtSchemeId") String agtSchemeId);


    //新增或修改分润方案
    @GET("api/scheme/addOrEditScheme")
    Observable<HttpResult<Object>> addOrEditScheme(
            @Query("sysAccount") String sysAccount,
            @Query("schemeId") String schemeId,
            @Query("schemeName") String schemeName,
            @Query("calcType") Integer calcType,
            @Query("commiMode") Integer commiMode,
            @Query("calRes") Integer calRes,
            @Query("itemList") String itemList
    );
    //方案关联设施列表
    @GET("api/scheme/schemeLinkPnt")
    Observable<HttpResult<Object>> schemeLinkPnt(
            @Query("sysAccount") String sysAccount,
            @Query("schemeId") String schemeId,
            @Query("pntIds") String pntIds,
            @Query("doType") Integer doType
    );

    //删除分润方案
    @GET("api/scheme/delScheme")
    Observable<HttpResult<Object>> delScheme(
            @Query("sysAccount") String sysAccount,
            @Query("schemeId") String schemeId
    );

//会员中心

    /**
     * 获取会员类型明细
     */
    @GET("/api/member/listBasMemberType")
    Observable<HttpResult<List<MemberTypeBean>>> listBasMemberType();

    /**
     * 增加修改会员类型
     */
    @POST("api/mktcoupon/addBasMemberType")
    Observable<HttpResult<Object>> addBasMemberType(@Body RequestBody body);

    /**
     * 修改会员类型
     */
    @POST("/api/member/addBasMemberType")
    Observable<HttpResult<Object>> addBasMemberTypes(@Body RequestBody body);

    //查看会员类型明细
    @GET("/api/member/queryBasMemberType")
    Observable<HttpResult<MemberDetialBean>> queryBasMemberTypes(@Query("basMemberTypeId") String basMemberTypeId);


    //删除会员类型
    @POST("/api/member/deleteBasMemberType")
    Observable<HttpResult<Object>> deleteBasMemberType(@Body RequestBody body);

    //查询会员列表
    @GET("api/member/listBasCust")
    Observable<HttpResult<MemberBean>> getCustList(
            @Query("sysAccount") String sysAccount,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum,
            @Query("basMemberLev") String basMemberLev,
            @Query("custMobile") String custMobile

    );

//充值赠送

    /**
     * 带有优惠券和活动的列表
     */

    @GET("api/page/queryMktCampaign")
    Observable<HttpResult<List<AppointActBean>>> queryMktCampaign(@Query("keyWords") String keyWords);

//代金券

    //代金券列表
    @GET("api/mktcoupon/queryMktCouponByType")
    Observable<HttpResult<CouponObject>> queryMktCouponByType(
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("couponType") Integer couponType);

    //根据id获取优惠券详情
    @GET("api/mktcoupon/queryMktCouponByid")
    Observable<HttpResult<CouponResult>> queryMktCouponByid(
            @Query("couponId") String couponId);

    //保存优惠券
    @POST("api/mktcoupon/saveMktCoupon")
    Observable<HttpResult<Object>> addMktCoupon(@Body RequestBody body);


    //删除优惠券
    @POST("api/mktcoupon/deleteMktCoupon")
    Observable<HttpResult<Object>> deleteMktCoupon(@Body RequestBody body);


//满减

    //满减列表
    @GET("api/mktcampminus/queryMktCampMinus")
    Observable<HttpResult<FullReduceBean>> queryMktCampMinus(
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("status") Integer status);


    //保存满减活动
    @POST("api/mktcampminus/saveMktCampMinus")
    Observable<HttpResult<Object>> saveMktCampMinus(@Body RequestBody body);

    //删除满减活动
    @POST("api/mktcampminus/deleteMktCampMinus")
    Observable<HttpResult<Object>> deleteMktCampMinus(@Body RequestBody body);

    //查询满减活动详情
    @GET("api/mktcampminus/queryMktCampMinusById")
    Observable<HttpResult<QryFullReducebean>> queryMktCampMinusById(
            @Query("campaignId") String campaignId);

//赠送活动


    //赠送活动
    @GET("api/mktcampgift/queryMktCampGift")
    Observable<HttpResult<GiveBean>> queryMktCampGift(
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("status") Integer status);


    //保存满赠活动
    @POST("api/mktcampgift/saveMktCampGift")
    Observable<HttpResult<Object>> saveMktCampGift(@Body RequestBody body);

    //删除满赠活动
    @POST("api/mktcampgift/deleteMktCampGift")
    Observable<HttpResult<Object>> deleteMktCampGift(@Body RequestBody body);

    //查询满赠活动详情
    @GET("api/mktcampgift/queryMktCampGiftById")
    Observable<HttpResult<GiveDetialBean>> queryMktCampGiftById(
            @Query("campaignId") String campaignId);


//新人专享

    //查询新人专享列表
    @GET("api/mktnewmember/queryMktNewMember")
    Observable<HttpResult<NewVipBean>> queryMktNewMember(
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("status") Integer status);

    //保存新人专享
    @POST("api/mktnewmember/saveMktNewMember")
    Observable<HttpResult<Object>> saveMktNewMember(@Body RequestBody body);

    //删除新人专享
    @POST("api/mktnewmember/deleteMktNewMember")
    Observable<HttpResult<Object>> deleteMktNewMember(@Body RequestBody body);

    //查询新人专享详情
    @GET("api/mktnewmember/queryMktNewMemberById")
    Observable<HttpResult<NewVipDetialBean>> queryMktNewMemberById(
            @Query("campaignId") String campaignId);


//秒杀活动
//查询秒杀活动列表
    @GET("api/mktcampaign/queryMktFlashSale")
    Observable<HttpResult<SeckillResult>> queryMktFlashSale(@Query("pageNum") Integer pageNum,
                                                            @Query("pageSize") Integer pageSize,
                                                            @Query("status") Integer status,
                                                            @Query("CampaignType") Integer CampaignType);

    //保存秒杀活动信息
    @POST("api/mktcampaign/saveMktFlashSale")
    Observable<HttpResult<Object>> saveMktFlashSale(@Body RequestBody body);

    //删除秒杀活动
    @POST("api/mktcampaign/deleteMktFlashSaleById")
    Observable<HttpResult<Object>> deleteMktFlashSaleById(@Body RequestBody body);

    //查询秒杀活动详情
    @GET("api/mktcampaign/queryMktFlashSaleById")
    Observable<HttpResult<SeckillQryBean>> queryMktFlashSaleById(
            @Query("campaignId") String campaignId);


//交班

    //生成电子版交班记录
    @GET("api/ord/getOrderItems")
    Observable<HttpResult<OrderBean>> getOrderItems(
            @Query("sysAccount") String sysAccount,
            @Query("startDt") String startDt,
            @Query("endDt") String endDt,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum,
            @Query("orderNo") String orderNo,
            @Query("orderStatus") int orderStatus
    );

    //查询第三方直付明细
    @GET("api/ord/getOrderItemDetail")
    Observable<HttpResult<OrderDetailBean>> getOrderItemDetail(
            @Query("sysAccount") String sysAccount,
            @Query("orderId") String orderId);

//拼团

    //查看拼团订单
    @POST("api/order/getGroupOrder")
    Observable<HttpResult<List<MktGroupOrderBean>>> getGroupOrder(@Body RequestBody body);

    //上传视频时获取签名信息
    @GET("api/video/getUploadSignature")
    Observable<HttpResult<String>> getUploadSignature();

    //计算运费金额
    @POST("api/order/countFee")
    Observable<HttpResult<BigDecimal>> countFee(@Body RequestBody body);

    //选择默认面单
    @POST("api/order/saveDispBill")
    Observable<HttpResult<Object>> saveDispBill(@Body RequestBody body);


    //添加商品分类
    @GET("api/product/addPdcCategory")
    Observable<HttpResult<Object>> addPdcCategory(@Query("sysAccount") String sysAccount);

//自定义模板管理

    @GET("api/page/delPage")
    Observable<HttpResult<Object>> delPage(@Query("sysAccount") String sysAccount,
                                           @Query("pageId") String pageId);

//移动部件

    @GET("api/page/movePart")
    Observable<HttpResult<Object>> movePart(@Query("sysAccount") String sysAccount,
                                            @Query("position") String position);

    //绑定手机号
    @POST("api/getcash/tlBindPhone")
    Observable<HttpResult<Object>> tlBindPhone(@Body RequestBody body);

    /**
     * 提现操作
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST("api/sysAct/withdrawAct")
    Observable<HttpResult<String>> withdrawAct(
            @Field("sysAccount") String sysAccount,
            @Field("mobile") String mobile,
            @Field("identifyCode") String identifyCode,
            @Field("conId") String conId,
            @Field("realName") String realName,
            @Field("bankCardNo") String bankCardNo,
            @Field("idCardNo") String idCardNo,
            @Field("amount") String amount,
            @Field("tax") int tax,
            @Field("taxAmount") int taxAmount,
            @Field("autoConfirmMaxAmount") int autoConfirmMaxAmount);
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST("api/sysAct/withdrawAct")
    Observable<HttpResult<String>> newWithdrawAct(
            @Field("sysAccount") String sysAccount,
            @Field("mobile") String mobile,
            @Field("identifyCode") String identifyCode,
            @Field("realName") String realName,
            @Field("bankCardNo") String bankCardNo,
            @Field("idCardNo") String idCardNo,
            @Field("amount") String amount,
            @Field("conId") String conId,
            @Field("platformNo") String platformNo,
            @Field("paymentType") int paymentType,
            @Field("zfbNo") String zfbNo,
            @Field("openId") String openId);

    //查询会员升级设置
    @GET("/api/member/queryUpgradeSet")
    Observable<HttpResult<UpgradeBean>> queryUpgradeSet();




    /**
     * Lists the member levels that already exist, for use in the upgrade settings that
     * queryUpgradeSet reads and addUpgradeSet saves. The path begins with "/", so Retrofit
     * resolves it from the host root and ignores any path the base URL carries beyond the host.
     * The calls in this interface written as "api/..." keep that base path. The request takes no
     * parameters.
     */
    @GET("/api/member/querryExistMemberLev")
    Observable<HttpResult<List<GradBean>>> querryExistMemberLev();


    //会员等级修改页
    @POST("/api/member/addUpgradeSet")
    Observable<HttpResult<Object>> addUpgradeSet(@Body RequestBody body);


    //充值赠送
    @POST("api/member/memberRecharge")
    Observable<HttpResult<Object>> memberRecharges(@Body RequestBody body);

    //新版订单列表，orderType 1 外卖 2 到店
    @GET("api/order/getOrderNewList")
    Observable<HttpResult<List<OrderNewBean>>> getOrderNewList(@Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("status") int status,
                                                               @Query("orderType") int orderType,
                                                               @Query("keywords") String keywords);

    //超时订单
    @GET("api/order/getOverTimeOrderList")
    Observable<HttpResult<List<OrderNewBean>>> getOverTimeOrderList(@Query("pageNum") int pageNum,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("keywords") String keywords);

    //赠品订单
    @GET("api/order/getGiftOrderList")
    Observable<HttpResult<List<OrderNewBean>>> getGiftOrderList(@Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("keywords") String keywords);

    //订单详情
    @GET("api/order/queryPublicSalOrder")
    Observable<HttpResult<OrderNewDetialBean>> queryPublicSalOrder(@Query("salOrderId") String salOrderId);

    //接单
    @POST("api/order/orderTaking")
    Observable<HttpResult<Object>> orderTaking(@Body RequestBody body);

    //取消订单
    @POST("api/order/cancelPublicOrder")
    Observable<HttpResult<Object>> cancelPublicOrder(@Body RequestBody body);

    //商家配送
    @POST("api/order/BusDispOrder")
    Observable<HttpResult<Object>> BusDispOrder(@Body RequestBody body);

    //自提
    @POST("api/order/dispSelf")
    Observable<HttpResult<Object>> dispSelf(@Body RequestBody body);

    //确认服务完成
    @POST("api/order/confirmServiced")
    Observable<HttpResult<Object>> confirmServiced(@Body RequestBody body);

    //核销验收
    @POST("api/order/acceptanceOrder")
    Observable<HttpResult<Object>> acceptanceOrder(@Body RequestBody body);

    //客户寄存列表
    @GET("api/order/custStockList")
    Observable<HttpResult<List<CustomStockBean>>> custStockList(@Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("keyword") String keyword);

    //商品寄存统计
    @GET("api/order/custStockCountList")
    Observable<HttpResult<List<GoodsStockBean>>> custStockCountList(@Query("pageNum") int pageNum,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("keyword") String keyword);

    //物流轨迹
    @GET("api/order/getRouteInfoByBillNo")
    Observable<HttpResult<ExpYfBean>> getRouteInfoByBillNo(@Query("billNo") String billNo);

    //寄件下单信息
    @POST("api/order/logisticsInfo2")
    Observable<HttpResult<SendDefaulAddrBean>> logisticsInfo2(@Body RequestBody body);

    //新建配送单
    @POST("api/order/addDispBill")
    Observable<HttpResult<Object>> addDispBill(@Body RequestBody body);

    //配送记录
    @GET("api/order/queryDispBillList")
    Observable<HttpResult<List<SendMangerRecordBean>>> queryDispBillList(@Query("pageNum") int pageNum,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("deliveryType") Integer deliveryType,
                                                                         @Query("dispType") Integer dispType,
                                                                         @Query("keywords") String keywords);
}
