/*
 * Collects the fields of a new device in the fragment_import_newdevice form. initView finds the
 * views, then points a second set of English-named fields at the same view objects for
 * NewDeviceClickListener and BackgroundTask 14 to read. Three NewDeviceClickListener instances,
 * with codes 0 to 2, handle the back button and the two selection buttons.
 */
package com.ralrivex.weixiubiji.info;

import app.fault.ui.LoadingDialog;
import app.ui.NewDeviceClickListener;

import android.widget.EditText;
import android.widget.TextView;

import com.ralrivex.weixiubiji.BoxActivity;
import com.ralrivex.weixiubiji.R;

public class ImportNewDeviceActivity extends BoxActivity {
    public LoadingDialog presenter;
    public EditText newName, newBianhao,newXinghao;

    public TextView newLeixing, newShengchandizhi, newShengchanriqi, newPinpai,
            newShengchanshangshang, newXitongyingjian, newShebeizhuangtai, newGoumairiqi, newDiliweizhi;
    /**
     * The names under which NewDeviceClickListener and BackgroundTask 14 read the form; initView
     * points them at the views above.
     */
    public EditText numberInput, factoryDateInput, factoryNoInput;
    public TextView nameView, brandView, modelView, producerView, typeView, voltageView,
            statusView, positionView, buyDateView;
    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_import_newdevice;
    }

    @Override
    public final void initView() {
        TextView pageTxt = findViewById(R.id.tv_title);
        pageTxt.setText("\u65b0\u589e\u5355\u673a\u8bbe\u5907");
        findViewById(R.id.bt_back_new_device_device).setOnClickListener(new NewDeviceClickListener(this, 0));

        presenter = new LoadingDialog(this);
        newName = this.findViewById(R.id.et_xinzengshebei_mingcheng);
        newBianhao = this.findViewById(R.id.et_xinzengshebei_bianhao);
        newXinghao = this.findViewById(R.id.et_xinzengshebei_xinghao);

        newLeixing = this.findViewById(R.id.tv_shebeimingcheng);
        newPinpai = this.findViewById(R.id.click_to_add_pinpai);
        newShengchandizhi = this.findViewById(R.id.tv_pinpai);
        newShengchanriqi = this.findViewById(R.id.click_to_add_shengchanriqi);
        newGoumairiqi = this.findViewById(R.id.click_to_add_goumairiqi);
        newDiliweizhi = this.findViewById(R.id.click_to_add_diliweizhi);
        newXitongyingjian = this.findViewById(R.id.click_to_add_xitongyingjian);
        newShebeizhuangtai = this.findViewById(R.id.tv_xinghao);
        newShengchanshangshang = this.findViewById(R.id.click_to_add_shengchanshangshang);
        // From here on both names of a pair refer to one view, so text typed into newBianhao is
        // what numberInput returns; no copies are made.
        numberInput = newBianhao;
        nameView = newName;
        brandView = newPinpai;
        modelView = newXinghao;
        // The cast requires click_to_add_shengchanriqi to be an EditText in the layout; any other
        // TextView makes initView throw ClassCastException.
        factoryDateInput = (EditText) newShengchanriqi;
        // factoryNoInput and voltageView have no pinyin-named twin and are looked up directly by
        // id.
        factoryNoInput = this.findViewById(R.id.et_xinzengshebei_chuchangbianhao);
        producerView = newShengchanshangshang;
        typeView = newLeixing;
        voltageView = this.findViewById(R.id.click_to_add_dianya);
        statusView = newShebeizhuangtai;
        positionView = newDiliweizhi;
        buyDateView = newGoumairiqi;
        // Codes 1 and 2 tell the shared listener which of the two selection buttons was tapped,
        // while code 0 is the back button above.
        this.findViewById(R.id.to_slect_file).setOnClickListener(new NewDeviceClickListener(this, 1));
        this.findViewById(R.id.to_slect_form).setOnClickListener(new NewDeviceClickListener(this, 2));
    }

}
