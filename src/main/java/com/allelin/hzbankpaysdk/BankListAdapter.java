/*
 * Supplies the rows of the card-selection list in HZPay1Activity. Each BankCard becomes a row with
 * a label, a bank icon, a tick for the selected card and a dark or grey text colour by enabled
 * state. The list is held by reference and replaced through setItems. Views are recycled with a
 * BankItemViewHolder stored as the view tag. Layouts, ids and drawables are looked up by name
 * through ResourceUtil, so a renamed resource fails only at run time.
 */
package com.allelin.hzbankpaysdk;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelin.model.BankCard;

import java.util.List;

class BankListAdapter extends BaseAdapter {

    /**
     * Raw list of BankCard objects, null until setItems is called. getCount, getItem, getView and
     * isEnabled all read it without a check, so it must be set before the list asks for rows.
     */
    private List items;

    final HZPay1Activity activity;

    BankListAdapter(HZPay1Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The refresh goes through activity.bankListAdapter, so that activity field must point at this
     * adapter for the new list to be drawn.
     */
    public void setItems(List items) {
        this.items = items;
        activity.bankListAdapter.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable across setItems calls.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BankItemViewHolder holder;
        // On first use of a row view, hz_adapter_banklist is inflated and its three child views
        // are cached in a holder. Recycled views take the holder from the tag and skip
        // findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity.getApplication())
                    .inflate(ResourceUtil.getResId(activity.getApplication(), "layout", "hz_adapter_banklist"), null);

            holder = new BankItemViewHolder(activity);
            holder.icon = (ImageView) convertView.findViewById(ResourceUtil.getResId(activity.getApplication(), "id", "pay_item_iv"));
            holder.title = (TextView) convertView.findViewById(ResourceUtil.getResId(activity.getApplication(), "id", "pay_item_tv"));
            holder.choiceIcon = (ImageView) convertView.findViewById(ResourceUtil.getResId(activity.getApplication(), "id", "choice_ietm_iv"));

            convertView.setTag(holder);
        } else {
            holder = (BankItemViewHolder) convertView.getTag();
        }

        // The two add-card entries show their name only. Type "0" cards, built from smkCardList at
        // login, append the tail digits and balance, e.g. name "X", tail "1234" and balance
        // "50.00" give "X1234（50.00元）". Other cards wrap the tail in full-width parentheses, e.g.
        // "X（1234）".
        BankCard bankCard = (BankCard) this.items.get(position);
        if ("添加新银行卡支付".equals(bankCard.getBankName())) {
            holder.title.setText(bankCard.getBankName());
        } else if ("添加新市民卡，消费卡支付".equals(bankCard.getBankName())) {
            holder.title.setText(bankCard.getBankName());
        } else {
            if ("0".equals(bankCard.getCardType())) {
                holder.title.setText(bankCard.getBankName() + bankCard.getCardNoBot() + "（" + bankCard.getBalance() + "元）");
            } else {
                holder.title.setText(bankCard.getBankName() + "（" + bankCard.getCardNoBot() + "）");
            }
        }

        // The icon chain checks bankId first, then specific bank names, then falls back to hz_smk.
        // It stops at the first match, so a card with a known bankId never reaches the name
        // checks. Both add-card labels share hz_add_new_card, and both balance labels share
        // hz_balance.
        if ("icbc".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_gsyh"));
        } else if ("abc".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_nyyh"));
        } else if ("bcn".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_zgyh"));
        } else if ("ccb".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_jsyh"));
        } else if ("citic".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_zxyh"));
        } else if ("ceb".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_gdyh"));
        } else if ("hxb".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_hxyh"));
        } else if ("cmsb".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_msyh"));
        } else if ("gdb".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_gfyh"));
        } else if ("cmb".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_zsyh"));
        } else if ("cib".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_xyyh"));
        } else if ("spdb".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_pfyh"));
        } else if ("bos".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_shyh"));
        } else if ("pingan".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_payh"));
        } else if ("hz".equals(bankCard.getBankId())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_hzyh"));
        } else if ("添加新银行卡支付".equals(bankCard.getBankName())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_add_new_card"));
        } else if ("添加新市民卡，消费卡支付".equals(bankCard.getBankName())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_add_new_card"));
        } else if ("账户余额支付".equals(bankCard.getBankName())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_balance"));
        } else if ("账户余额不足".equals(bankCard.getBankName())) {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_balance"));
        } else {
            holder.icon.setImageResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_smk"));
        }

        // Visibility and colour are set explicitly in both branches because a recycled view may
        // still carry the state of the row it showed before.
        if (((BankCard) this.items.get(position)).isSelected()) {
            holder.choiceIcon.setVisibility(View.VISIBLE);
        } else {
            holder.choiceIcon.setVisibility(View.GONE);
        }

        if (((BankCard) this.items.get(position)).isEnabled()) {
            holder.title.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.title.setTextColor(Color.parseColor("#999999"));
        }

        return convertView;
    }

    /**
     * Disabled cards, such as smk cards whose balance was below the total at login, are greyed in
     * getView and also made unclickable in the ListView.
     */
    @Override
    public boolean isEnabled(int position) {
        return ((BankCard) this.items.get(position)).isEnabled();
    }

}
