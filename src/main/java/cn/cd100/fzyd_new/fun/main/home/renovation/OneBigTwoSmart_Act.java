/*
 * Edits a block of three picture tiles, one large and two small, and submits it as one
 * image-and-text package. On open, an optional RenovationBeans extra supplies the pack id, and
 * when it holds exactly three items their images are shown and their fields are copied into the
 * list inside submitImageTextBean. If that list is still empty afterwards, three blank entries are
 * added instead. Tapping a tile opens EdContent_Act with request code 1, 2 or 3, and the
 * FloatPicBean it returns updates that tile's image and, through setData, the list slot at code
 * minus one. submit then adds account, template and fixed layout values and posts the whole bean
 * as JSON.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.FloatPicBean;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.RenovationBeans;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.SubmitImageTextBean;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * @描述 图文分类(1大2小)
 */
public class OneBigTwoSmart_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    private String tmpId;
    /**
     * These are the last beans returned by EdContent_Act for each tile, passed back into it when
     * the same tile is tapped again; each stays null until its tile has been edited on this
     * screen.
     */
    private FloatPicBean floatPicBean1,floatPicBean2,floatPicBean3;
    /**
     * These are the request codes for the three tiles, and each code minus one is the index of
     * that tile's slot in the submitted list.
     */
    private final int actCode1 = 1;
    private final int actCode2 = 2;
    private final int actCode3 = 3;
    /**
     * This holds the payload that submit sends: event fills its list, and setData patches one slot
     * per edited tile.
     */
    private SubmitImageTextBean submitImageTextBean = new SubmitImageTextBean();
    /**
     * event replaces this with the intent extra, which may be null when no existing block was
     * passed in.
     */
    private RenovationBeans beans = new RenovationBeans();
    /**
     * This is set only from an existing bean; when it stays empty, submit leaves the pack id
     * unset.
     */
    private String packId;


    @Override
    public int getContentView() {
        return R.layout.act_onebig_two_smart;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("图文分类(1大+2小)");
        tvRight.setVisibility(View.VISIBLE);
        tmpId = getIntent().getStringExtra("tmpId");
        event();
    }

    private void event() {
        beans = (RenovationBeans) getIntent().getSerializableExtra("bean");
        if (beans != null) {
            packId = beans.getId();
            // Items are copied only when there are exactly three, one for each tile; for example,
            // a bean with two items keeps its pack id but gets the three blank slots added below.
            if (beans.getListTolPackCmpt().size() == 3){
                GlideUtils.load(this,beans.getListTolPackCmpt().get(0).getImageAddr(),iv1);
                GlideUtils.load(this,beans.getListTolPackCmpt().get(1).getImageAddr(),iv2);
                GlideUtils.load(this,beans.getListTolPackCmpt().get(2).getImageAddr(),iv3);

                // Copies each existing item into the submit format, with some fields renamed on
                // the way, such as pdcCategory to categoryId and funcCode to funcId.
                for (int i = 0; i < beans.getListTolPackCmpt().size(); i++) {
                    RenovationBeans.ListTolPackCmptBean listTolPackCmptBean = beans.getListTolPackCmpt().get(i);
                    SubmitImageTextBean.TolPackCmptListBean bean = new SubmitImageTextBean.TolPackCmptListBean();
                    bean.setMainTitle(listTolPackCmptBean.getMainTitle());
                    bean.setImageAddr(listTolPackCmptBean.getImageAddr());
                    bean.setLinkType(listTolPackCmptBean.getLinkType());
                    bean.setListType(listTolPackCmptBean.getListType());
                    bean.setCategoryId(listTolPackCmptBean.getPdcCategory());
                    bean.setCampaignId(listTolPackCmptBean.getCampaignId());
                    bean.setOrderType(listTolPackCmptBean.getOrderType());
                    bean.setFuncId(listTolPackCmptBean.getFuncCode());
                    bean.setUrl(listTolPackCmptBean.getUrl());
                    bean.setSubTitle(listTolPackCmptBean.getSubTitle());
                    bean.setPdcId(listTolPackCmptBean.getPdcId());
                    submitImageTextBean.getTolPackCmptList().add(bean);
                }

            }

        }
        // Adds three blank entries when nothing was copied, so that positions 0 to 2 used by
        // setData exist for a new block.
        if (submitImageTextBean.getTolPackCmptList().isEmpty()) {
            for (int i = 0; i < 3; i++) {
                SubmitImageTextBean.TolPackCmptListBean bean = new SubmitImageTextBean.TolPackCmptListBean();
                // Only the main title is set, to an empty string; the other fields keep the bean's
                // defaults until their tile is edited.
                bean.setMainTitle("");
                submitImageTextBean.getTolPackCmptList().add(bean);
            }
        }
    }

    /**
     * Each tile launches EdContent_Act with its own request code and its last returned bean, so
     * onActivityResult knows which tile and slot to update.
     */
    @OnClick({R.id.iv_back, R.id.iv1, R.id.iv2, R.id.iv3, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv1:
                Intent intent = new Intent();
                intent.putExtra("floatPicBean",floatPicBean1);
                intent.setClass(this, EdContent_Act.class);
                startActivityForResult(intent,actCode1);
                break;
            case R.id.iv2:
                Intent intent2 = new Intent();
                intent2.putExtra("floatPicBean",floatPicBean2);
                intent2.setClass(this, EdContent_Act.class);
                startActivityForResult(intent2,actCode2);
                break;
            case R.id.iv3:
                Intent intent3 = new Intent();
                intent3.putExtra("floatPicBean",floatPicBean3);
                intent3.setClass(this, EdContent_Act.class);
                startActivityForResult(intent3,actCode3);
                break;
            case R.id.tv_right:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return changes anything; any other result leaves the tile image and its
        // slot as they were.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case actCode1:
                    // The edited bean comes back under the "bean" extra, while it was sent out
                    // under "floatPicBean".
                    floatPicBean1 = (FloatPicBean) data.getSerializableExtra("bean");
                    GlideUtils.load(this,floatPicBean1.getImageAddr(),iv1);
                    // actCode1 - 1 = 0 selects the first slot; the other two cases use 1 and 2 the
                    // same way.
                    setData(floatPicBean1,actCode1 -1);
                    break;
                case actCode2:
                    floatPicBean2 = (FloatPicBean) data.getSerializableExtra("bean");
                    GlideUtils.load(this,floatPicBean2.getImageAddr(),iv2);
                    setData(floatPicBean2,actCode2 -1);
                    break;
                case actCode3:
                    floatPicBean3 = (FloatPicBean) data.getSerializableExtra("bean");
                    GlideUtils.load(this,floatPicBean3.getImageAddr(),iv3);
                    setData(floatPicBean3,actCode3 -1);
                    break;
            }
        }
    }

    /**
     * Writes into one slot only the target fields that belong to the returned link type, then
     * always sets the link type and image. For example, type 3 writes funcId and url, and a later
     * change to type 1 writes pdcId but leaves the earlier funcId and url in the slot. A link type
     * outside 1 to 5 copies no target field, only the type and image.
     */
    private void setData(FloatPicBean floatPicBean,int position) {
        int linkType = floatPicBean.getLinkType();
        switch (linkType){
            case 1:
                submitImageTextBean.getTolPackCmptList().get(position).setPdcId(floatPicBean.getPdcId());
                break;
            case 2:
                submitImageTextBean.getTolPackCmptList().get(position).setCampaignId(floatPicBean.getCampaignId());
                break;
            case 3:
                submitImageTextBean.getTolPackCmptList().get(position).setFuncId(floatPicBean.getFuncId());
                submitImageTextBean.getTolPackCmptList().get(position).setUrl(floatPicBean.getUrl());
                break;
            case 4:
                submitImageTextBean.getTolPackCmptList().get(position).setUrl(floatPicBean.getUrl());
                break;
            case 5:
                submitImageTextBean.getTolPackCmptList().get(position).setCategoryId(floatPicBean.getCategoryId());
                submitImageTextBean.getTolPackCmptList().get(position).setOrderType(floatPicBean.getOrderType());
                submitImageTextBean.getTolPackCmptList().get(position).setListType(floatPicBean.getListType());
                break;
        }
        submitImageTextBean.getTolPackCmptList().get(position).setLinkType(linkType);
        submitImageTextBean.getTolPackCmptList().get(position).setImageAddr(floatPicBean.getImageAddr());
    }

    /**
     * Sets the header fields on each call: sysAccount from the stored login, the template id,
     * colCnt and rowCnt of 1, and picWordType 6.
     */
    private void submit() {
        submitImageTextBean.setSysAccount(SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
        submitImageTextBean.setTmpId(tmpId);
        submitImageTextBean.setColCnt(1);
        submitImageTextBean.setRowCnt(1);
        submitImageTextBean.setPicWordType(6);
        // Without an existing pack, the pack id keeps whatever default the bean has.
        if (!TextUtils.isEmpty(packId)) {
            submitImageTextBean.setPackId(packId);
        }

        // Prints to standard output the same JSON that is sent below.
        System.out.println(GsonUtils.toJson(submitImageTextBean));
        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                // Posts the integer 889 on the default EventBus before finishing, so any
                // registered subscriber for it can react to the save.
                EventBus.getDefault().post(889);
                finish();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        // Unlike the map-based requests, this bean is turned into JSON with GsonUtils and then
        // wrapped by RequestUtils.returnBodys.
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .savePicWord(RequestUtils.returnBodys(GsonUtils.toJson(submitImageTextBean)))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
