/*
 * Category menu editor: it loads the account's categories from the server into a RecyclerView and
 * lets the user add blank rows, delete rows, move rows up and save. The activity and
 * ClassifyAdapter share one list instance, so every change is made in place on that list and
 * followed by notifyDataSetChanged. Saving sends only named rows as JSON, then posts 2090099 on
 * the default EventBus and closes the screen. Deleting a row that has a server id calls the server
 * and then reloads the whole list; a row without an id is removed only locally.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.home.shop.adapter.ClassifyAdapter;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ClassIfyBean;
import cn.cd100.fzyd_new.utils.CollectionsUtil;
import cn.cd100.fzyd_new.utils.GsonHelper;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 分类菜单设置
 */

public class Classify_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rvClassifySet)
    RecyclerView rvClassifySet;
    /**
     * Shared with the adapter by reference. Always mutate it with clear/add/remove; reassigning
     * the field would leave the adapter showing the old list.
     */
    private List<ClassIfyBean> list = new ArrayList<>();
    private ClassifyAdapter adapter;
    private User user;
    /**
     * Stays null when UserUtil returns no user, and all three requests below are still sent with
     * that value.
     */
    private String sysAccount;

    @Override
    public int getContentView() {
        return R.layout.act_classify_set;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("分类菜单设置");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rvClassifySet.setLayoutManager(manager);
        adapter = new ClassifyAdapter(this, list);
        rvClassifySet.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Adapter callback where id is a row index. Type 1 deletes that row; any other type swaps
        // it with the row above, for example index 2 swaps with index 1.
        adapter.setOntxtDelete(new ClassifyAdapter.ontxtDelete() {
            @Override
            public void setPosition(int id, int type) {
                if (type == 1) {
                    // A non-empty id marks a row already saved on the server, so it is deleted
                    // remotely and the list is refreshed after success. Rows added by addClassify
                    // carry an empty id and are just dropped from the local list.
                    if (!TextUtils.isEmpty(Classify_Act.this.list.get(id).getId())) {
                        delCategory(Classify_Act.this.list.get(id).getId());
                    } else {
                        Classify_Act.this.list.remove(id);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    CollectionsUtil.swap1(list, id, id - 1);
                    Classify_Act.this.adapter.notifyDataSetChanged();
                }
            }
        });
        user = UserUtil.getUser(this);
        if (user != null) {
            sysAccount = user.getSysAccount();
        }
        // Called after the adapter is attached, because the response callback fills the list and
        // notifies the adapter.
        getCateList();

    }

    @OnClick({R.id.iv_back, R.id.tvAddClassify, R.id.tvClassifySave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAddClassify:
                addClassify();

                break;
                case R.id.tvClassifySave:
                    //保存
                    sureData();
                break;
        }

    }

    /**
     * 添加分类信息
     */
    private void addClassify() {
        // A new row gets an empty name, an empty id and displaySeq 1. The empty id makes deletion
        // purely local. The empty name makes sureData skip the row unless the user types a name.
        ClassIfyBean bean=new ClassIfyBean();
        bean.setName("");
        bean.setId("");
        bean.setDisplaySeq(1);
        list.add(bean);
        adapter.notifyDataSetChanged();

    }

    /**
     * 添加保存获取的分类信息
     */

    private void sureData() {
        // Collects only rows whose name is non-empty. For example, with five rows of which two are
        // named, only those two are serialized and sent.
        List<ClassIfyBean> listSubmit=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            ClassIfyBean bean=list.get(i);
            if (!TextUtils.isEmpty(bean.getName())){
                listSubmit.add(bean);
            }
        }
        // When no row has a name, nothing is sent and the screen stays open.
        if (listSubmit.size()==0){
            ToastUtils.showToast("请先填写类别");
        }else{
            System.out.println(GsonHelper.getGson().toJson(listSubmit));
            BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
                @Override
                public void onErrorMessage(String msg) {
                    hideLoadView();
                    ToastUtils.showToast(msg);
                }

                @Override
                public void onSuccessMessage(Object obj) {
                    hideLoadView();
                    // The toast, the event and finish() happen only for a non-null response body;
                    // a null body just hides the loading view.
                    if (obj != null) {
                        ToastUtils.showToast("添加成功");
                        // Posts the Integer 2090099 on the default EventBus, the same value
                        // delCategory posts after a deletion.
                        EventBus.getDefault().post(2090099);
                        finish();
                    }
                }
            };
            Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                    .addOrEditCate(sysAccount,GsonHelper.getGson().toJson(listSubmit),"1")
                    .map(new HttpRetrofit.HttpResultFunc<Object>());
            HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
        }

    }

    /**
     * 查询类目接口
     */

    private void getCateList() {
        BaseSubscriber<List<ClassIfyBean>> subscriber = new BaseSubscriber<List<ClassIfyBean>>(this) {
            @Override
            public void onErrorMessage(String msg) {
                hideLoadView();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(List<ClassIfyBean> obj) {
                hideLoadView();
                if (obj != null) {
                    // A non-empty server result replaces the list. An empty or null result
                    // replaces it with five blank rows, so the user has fields to fill on first
                    // use.
                    if (obj.size()>0){
                        list.clear();
                        list.addAll(obj);
                        adapter.notifyDataSetChanged();
                    }else{
                        list.clear();
                        addClassify();
                        addClassify();
                        addClassify();
                        addClassify();
                        addClassify();
                    }
                }else{
                    list.clear();
                    addClassify();
                    addClassify();
                    addClassify();
                    addClassify();
                    addClassify();
                }
            }
        };
        Observable<List<ClassIfyBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .getCateList(sysAccount)
                .map(new HttpRetrofit.HttpResultFunc<List<ClassIfyBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void delCategory(String categoryId) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                hideLoadView();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object obj) {
                hideLoadView();
                if (obj != null) {
                    ToastUtils.showToast("删除成功");
                    EventBus.getDefault().post(2090099);
                    // Reloads from the server instead of removing the row locally, so the shown
                    // order and ids match what the server holds.
                    getCateList();
                }
            }

        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .delCategory(sysAccount,categoryId)
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }
}
