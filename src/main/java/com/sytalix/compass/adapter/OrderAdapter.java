/*
 * Binds each order item into one row view: the type code picks one of two fixed labels, and the
 * order time and paid amount are copied in as text.
 */
package com.sytalix.compass.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.naturs.logger.Logger;
import com.sytalix.compass.R;
import com.sytalix.compass.bean.OrderBean;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.DataDTO.ItemsDTO, BaseViewHolder> {
    public OrderAdapter(int layoutResId, List<OrderBean.DataDTO.ItemsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataDTO.ItemsDTO item) {
//        itype 10年用户 其他试用
        Logger.e("------" + item.getItype() );
        if (item.getItype() == 10) {
            helper.setText(R.id.tv_dcsy, "开通会议(1年/¥30)");
        } else {
            helper.setText(R.id.tv_dcsy, "单次试用(1天/¥1)");
        }
        helper.setText(R.id.tv_date, item.getTordertime());
        // The amount is an Object, so concatenation uses its toString; a Double 30.0 would show as
        // 30.0.
        helper.setText(R.id.tv_money, item.getDactmoney() + "");
    }
}
