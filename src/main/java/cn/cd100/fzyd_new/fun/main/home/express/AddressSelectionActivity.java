/*
 * Shows the user's saved addresses so one can be picked as the sender address or, when the "type"
 * extra is 1, the receiver address. init binds the views, registers for EventBus events, builds
 * the row adapter over the shared list and starts the first load through getDnAddress. Rows let
 * the user pick an address, toggle its default flag, delete it after confirmation or open it for
 * editing. Picking posts a MessageNewWrap and closes the screen. Deleting and updating call the
 * server and then reload through getDnAddress. The registration made in init is undone in
 * onDestroy.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.home.express.bean.AddressSelectionBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.MessageNewWrap;
import cn.cd100.fzyd_new.fun.main.home.express.bean.MessageWrap;
import cn.cd100.fzyd_new.fun.main.home.express.bean.StkWarehouseBean;
import cn.cd100.fzyd_new.fun.widget.SwipeMenuLayout;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 选择地址界面
 */

public class AddressSelectionActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.edtSearch)
    EditText edtSearch;//搜索框
    @BindView(R.id.llClose)
    LinearLayout llClose;//关闭
    @BindView(R.id.llSearch)
    LinearLayout llSearch;//搜索
    @BindView(R.id.txtAddAddress)
    TextView txtAddAddress;//新增地址
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.smResh)
    SmartRefreshLayout smResh;
    @BindView(R.id.title_text)
    TextView titleText;

    /**
     * Rows shown by the adapter. getDnAddress refills it in place, and several handlers clear it
     * first so the old rows vanish while a request runs.
     */
    private List<StkWarehouseBean> list = new ArrayList<>();
    private int pageSize = 10;
    private int pageNum = 1;
    private CommonAdapter adapter;
    /**
     * Search text taken when the search button is pressed. getDnAddress filters by it and then
     * resets it to an empty string, so later reloads show every address again.
     */
    private String content;
    private User user;
    /**
     * Account id taken from the stored user and sent with default-flag updates. It stays null when
     * no user is stored.
     */
    private String sysAccount;
    /**
     * Value of the "type" extra, 0 when absent. It selects the title, hides the default controls
     * for receiver addresses, is sent with updates and is passed back with a picked address.
     */
    private int obType;

    @Override
    public int getContentView() {
        return R.layout.activity_address_selection;
    }

    @Override
    public void init() {
        // Binding has to come before any view field is used below, and registering here is what
        // lets getEventBus receive reload codes.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        //1 表示 收件地址，发件地址
        obType = getIntent().getIntExtra("type", 0);
        if (obType == 1) {
            titleText.setText("选择收件地址");
        } else {
            titleText.setText("选择寄件地址");
        }
        // UserUtil may return null, so sysAccount is only set when a user is stored.
        user = UserUtil.getUser(this);
        if (user != null) {
            sysAccount = user.getSysAccount();
        }
        //ListView数据适配器
        adapter = new CommonAdapter<StkWarehouseBean>(this, list, R.layout.address_item) {
            // Fills one address row and wires its buttons, each of which captures this row's bean.
            // The view is cast to SwipeMenuLayout so the swipe menu can be closed after an action.
            @Override
            public void convert(final ViewHolder viewHolder, final StkWarehouseBean bean, int position) {
                View v = viewHolder.getConvertView();
                TextView txtName = v.findViewById(R.id.txtName);
                TextView txtPhone = v.findViewById(R.id.txtPhone);
                TextView txtAddress = v.findViewById(R.id.txtAddress);
                TextView txtEdit = v.findViewById(R.id.txtEdit);
                TextView txtDefault = v.findViewById(R.id.txtDefault);
                TextView txtClear = v.findViewById(R.id.txtClear);
                LinearLayout llClear = v.findViewById(R.id.llClear);
                LinearLayout llDefault = v.findViewById(R.id.llDefault);
                LinearLayout llEdit = v.findViewById(R.id.llEdit);
                LinearLayout llItem = v.findViewById(R.id.ll_item);
                View viewLine = v.findViewById(R.id.view1);
                ImageView imgDef = v.findViewById(R.id.imgDef);
                ImageView imgDefault = v.findViewById(R.id.imgDefault);
                // Receiver addresses have no default flag, so the default button, its divider and
                // its icon are hidden for them.
                if (obType == 1) {
                    llDefault.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    imgDefault.setVisibility(View.GONE);
                }
                txtName.setText(bean.getWhsName() + "(" + bean.getContactor() + ")");

                String mobile = bean.getTel();

                // When the number passes the phone check, the middle digits are masked by keeping
                // the first three characters and everything from index 7 on, e.g. 13812345678
                // becomes 138****5678.
                if (MobileUtil.CheckoutPhone1(getActivity(), mobile)) {
                    mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
                }
                txtPhone.setText(mobile);
                txtAddress.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict() + bean.getAddress());
                // Both the text and the icon show the default state, which is 1 for a default
                // address and any other value otherwise.
                txtDefault.setSelected(bean.getIsDefault() == 1);
                imgDef.setSelected(bean.getIsDefault() == 1);
                //设置默认或取消默认
                llDefault.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The new flag is the opposite of what the row shows now. The row is
                        // updated at once, before the server answers.
                        int isDefault = 0;
                        if (!txtDefault.isSelected()) {
                            txtDefault.setSelected(true);
                            imgDef.setSelected(true);
                            isDefault = 1;
                        } else {
                            txtDefault.setSelected(false);
                            imgDef.setSelected(false);
                            isDefault = 0;
                        }
                        ((SwipeMenuLayout) viewHolder.getConvertView()).quickClose();
                        // The list is cleared before the update is sent. It is refilled by
                        // getDnAddress once the update succeeds or fails.
                        if (list != null) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        // Sends every stored field of the row unchanged along with the new flag
                        // and the row id, so only the default flag changes.
                        setDnAddress(bean.getProvince(),
                                bean.getCity(),
                                bean.getDistrict(),
                                bean.getAddress(),
                                bean.getContactor(),
                                bean.getTel(), isDefault, bean.getId());
                    }
                });
                //删除地址
                llClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletion waits for the user to confirm. Cancel only dismisses the
                        // dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("温馨提示");
                        builder.setMessage("确定要删除数据吗？");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((SwipeMenuLayout) viewHolder.getConvertView()).quickClose();
                                // The menu is closed before the request, and the list reloads only
                                // if the delete succeeds.
                                delDnAddress(bean.getId());
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }
                });
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hands the picked bean and the address kind to whichever subscriber
                        // listens for MessageNewWrap, then closes this screen.
                        MessageNewWrap messageWrap = new MessageNewWrap();
                        messageWrap.setBean(bean);
                        messageWrap.setType(obType);
                        EventBus.getDefault().post(messageWrap);
                        finish();
                    }
                });
                //编辑地址信息
                llEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the add/edit screen in edit mode (type 1) with this row's bean.
                        // Adding uses type 0 instead.
                        startActivity(new Intent(getActivity(), DeliveryAddAddressActivity.class)
                                .putExtra("type", 1)
                                .putExtra("data", bean));
                    }
                });
            }
        };
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // First load of the list. The search text is still null here, so nothing is filtered out.
        getDnAddress();
        /**
         * 搜索框 输入监听
         */
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //输入搜索内容
                if (TextUtils.isEmpty(editable.toString())) {
                    // The clear button is shown only while the search box holds text.
                    llClose.setVisibility(View.GONE);
                } else {
                    llClose.setVisibility(View.VISIBLE);
                }
            }
        });

        //刷新 加载更多
        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh turns load-more back on, since the load-more handler turns it off.
                smResh.setEnableLoadmore(true);
                getDnAddress();
            }
        });
        smResh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more fetches nothing. It ends the spinner at once and turns itself off,
                // because getDnAddress always loads the whole list.
                smResh.finishLoadmore();
                smResh.setEnableLoadmore(false);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.llClose, R.id.llSearch, R.id.txtAddAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llClose:
                // Only the box is emptied. The list keeps its current rows until the next load.
                edtSearch.setText("");
                break;
            case R.id.llSearch:
                // The search text is taken only when the button is pressed, not while typing.
                // Clearing the list first keeps stale rows from showing while the request runs.
                content = edtSearch.getText().toString();
                list.clear();
                adapter.notifyDataSetChanged();
                getDnAddress();
                break;
            case R.id.txtAddAddress:
                startActivity(new Intent(this, DeliveryAddAddressActivity.class)
                        .putExtra("type", 0));
                break;
            default:
                break;
        }
    }

    /**
     * 获取地址
     */
    private void getDnAddress() {
        // The loading view shown here is hidden in onCompleted, together with the pull-to-refresh
        // spinner.
        showLoadView();
        BaseSubscriber<List<StkWarehouseBean>> baseSubscriber = new BaseSubscriber<List<StkWarehouseBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<StkWarehouseBean> data) {
                // A null response leaves the current rows and the search text as they are.
                if (data != null) {
                    if (list != null) {
                        list.clear();
                    }
                    // A search keeps the addresses whose name, contact, phone or address holds
                    // the searched text.
                    for (StkWarehouseBean bean : data) {
                        // The fields are joined with no separator, so a search string can also
                        // match across the end of one field and the start of the next.
                        if (TextUtils.isEmpty(content) || (bean.getWhsName() + bean.getContactor() + bean.getTel()
                                + bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress()).contains(content)) {
                            list.add(bean);
                        }
                    }
                    // The empty-state view shows only when the filter, or the server, left no
                    // rows.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    // Clearing the search text here means the filter applies to this one load
                    // only. A later refresh, delete or update shows every address even though the
                    // search box still holds the text.
                    content = "";
                }
            }

            @Override
            public void onCompleted() {
                // Completion hides both the loading view and the refresh spinner, whichever one
                // started this load.
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smResh);
            }
        };
        // The server returns the full address list in one call, and HttpResultFunc unwraps the
        // result before it reaches the subscriber.
        Observable<List<StkWarehouseBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .listStkWarehouse()
                .map(new HttpRetrofit.HttpResultFunc<List<StkWarehouseBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 删除地址
     */
    private void delDnAddress(String stkWarehouseId) {

        // Both branches below hide this loading view themselves and do not rely on a completion
        // callback.
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                hideLoadView();
                ToastUtils.showToast("删除成功");
                // The list reloads only after a successful delete. On failure a toast is the only
                // feedback and the rows stay as they are.
                getDnAddress();
            }
        };
        // The id is sent as a JSON body with the single key stkWarehouseId.
        Map<String, String> map = new HashMap<>();
        map.put("stkWarehouseId", stkWarehouseId);
        String json = GsonUtils.toJson(map);
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .deleteStkWarehouse(RequestUtils.returnBodys(json))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 修改地址
     */
    private void setDnAddress(String province,
                              String city,
                              String district,
                              String address,
                              String recipients,
                              String mobile,
                              int isDefault,
                              String Id) {
        // The list was cleared by the default-flag handler before this call, so both branches
        // reload it, including on failure, so that the rows come back.
        showLoadView();
        BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
                getDnAddress();
            }

            @Override
            public void onSuccessMessage(String data) {
                hideLoadView();
                ToastUtils.showToast("修改成功");

                // After a successful update an empty AddressSelectionBean is posted under a fixed
                // type code for other subscribers, and then the list is reloaded to show the new
                // default.
                AddressSelectionBean bean = new AddressSelectionBean();
                MessageWrap messageWrap = new MessageWrap();
                messageWrap.setBean(bean);
                messageWrap.setType(90009);
                EventBus.getDefault().post(messageWrap);

                getDnAddress();
            }
        };

        // Along with the address fields, the current address kind and the account id are sent.
        Observable<String> observable = HttpRetrofit.getInstance().getServiceApi()
                .setDnAddress(province,
                        city,
                        district,
                        address,
                        recipients,
                        mobile,
                        isDefault,
                        obType,
                        Id,
                        sysAccount)
                .map(new HttpRetrofit.HttpResultFunc<String>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in init, so this screen stops receiving events once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * eventBus跨界面传值
     * 刷新地址
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Integer code) {
        // Only this one code triggers a reload, and other Integer events are ignored. With POSTING
        // mode the handler runs on whatever thread posted the event, and it clears the list and
        // reloads it from the server.
        if (code.intValue() == 1212009009) {
            list.clear();
            adapter.notifyDataSetChanged();
            getDnAddress();
        }
    }
}
