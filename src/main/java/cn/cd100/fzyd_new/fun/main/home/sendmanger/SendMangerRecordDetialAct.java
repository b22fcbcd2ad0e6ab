/*
 * Displays one send record passed in as a Serializable "bean" extra: sender and recipient lines,
 * the weight, and a cargo list parsed from a single string. init binds the views, reads the bean
 * and calls setData, which fills the text views and then builds the RecyclerView over the parsed
 * entries.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.main.home.sendmanger.adapter.CargoAdapter;
import cn.cd100.fzyd_new.fun.main.home.sendmanger.bean.SendGoodsBean;
import cn.cd100.fzyd_new.fun.main.home.sendmanger.bean.SendMangerRecordBean;
import cn.cd100.fzyd_new.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录详情
 */

public class SendMangerRecordDetialAct extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvSendName)
    TextView tvSendName;
    @BindView(R.id.tvSendAddr)
    TextView tvSendAddr;
    @BindView(R.id.tvDestName)
    TextView tvDestName;
    @BindView(R.id.tvDestAddr)
    TextView tvDestAddr;
    @BindView(R.id.tvWeight)
    TextView tvWeight;
    @BindView(R.id.rcyCargo)
    RecyclerView rcyCargo;

    /**
     * Filled once by setData and handed to CargoAdapter.
     */
    private List<SendGoodsBean> list = new ArrayList<>();
    private CargoAdapter adapter;
    private SendMangerRecordBean bean;

    @Override
    public int getContentView() {
        return R.layout.act_sendrecord_detial;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("记录详情");
        // If the extra is missing, bean is null and setData throws on its first call.
        bean = (SendMangerRecordBean) getIntent().getSerializableExtra("bean");
        setData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void setData(){

        // Name and phone are joined by a space. The address parts below are joined with no
        // separator, so province "A", city "B", district "C" and address "D" show as "ABCD".
        tvSendName.setText(bean.getSendName()+" "+bean.getSendTel());
        tvSendAddr.setText(bean.getSendProvince()+bean.getSendCity()+bean.getSendDistrict()+bean.getSendAddress());

        tvDestName.setText(bean.getAcptName()+" "+bean.getAcptTel());
        tvDestAddr.setText(bean.getAcptProvince()+bean.getAcptCity()+bean.getAcptDistrict()+bean.getAcptAddress());

        tvWeight.setText(bean.getDispWgt());

        // Cargo entries come as "name:count" separated by commas
        String cargo=bean.getCargoName();
        if(!TextUtils.isEmpty(cargo)){
            if(cargo.contains(",")){
                // When any comma is present, the last character is removed, which drops a trailing
                // comma: "a:1,b:2," becomes "a:1,b:2" and splits into two entries. A single entry
                // with no comma is kept whole.
                cargo=cargo.substring(0,cargo.length()-1);
            }
            String[] cargoseg = cargo.split(",");
            System.out.println(GsonUtils.toJson(cargoseg));
            for (String cargosegs:cargoseg){
                SendGoodsBean cargos= new SendGoodsBean();
                // The name is everything before the first colon and the count is everything after
                // it, so "box:3" gives name "box" and count "3". Each segment must contain a
                // colon.
                String cargoName =cargosegs.substring(0,cargosegs.indexOf(":"));
                String cargoCnt =cargosegs.substring(cargoName.length()+1,cargosegs.length());

                cargos.setCagoName(cargoName);
                cargos.setCnt(cargoCnt);
                list.add(cargos);
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCargo.setLayoutManager(linearLayoutManager);
        adapter = new CargoAdapter(this, list);
        rcyCargo.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
