/*
 * Feeds the card list of SelectPersonCard, one row per map, with the layout and views found by
 * name at run time rather than through R. Rows are recycled. Every call sets all three texts, so a
 * reused row never keeps the previous card's values.
 */
package com.melvitix.bankpaysdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Rows of the user's cards (maps with cardtype, cardno and balance in cents), looked up by name in item_person_layout.
 */
class CardListAdapter extends BaseAdapter {
    final SelectPersonCard activity;
    private final List cards;

    CardListAdapter(SelectPersonCard activity, List cards) {
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(id("layout", "item_person_layout"), parent, false);
        }
        Map card = (Map) cards.get(position);
        String type = String.valueOf(card.get("cardtype"));
        // Types 1, 2, 3 and 7 get fixed labels; any other type, such as "5", is shown as its raw
        // code.
        String typeName = "1".equals(type) ? "市民卡" : "2".equals(type) ? "消费卡" : "3".equals(type) ? "非记名消费卡" : "7".equals(type) ? "健康卡" : type;
        ((TextView) convertView.findViewById(id("id", "textView_cardtype"))).setText(typeName);
        ((TextView) convertView.findViewById(id("id", "textView_cardnum"))).setText(SelectPersonCard.maskCardNo(String.valueOf(card.get("cardno"))));
        ((TextView) convertView.findViewById(id("id", "textView_moneyaccount"))).setText(SelectPersonCard.centsToYuan(String.valueOf(card.get("balance"))));
        return convertView;
    }

    /**
     * Looks a resource up in the host app's package; getIdentifier returns 0 when no resource of
     * that name and type exists there.
     */
    private int id(String type, String name) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }
}
