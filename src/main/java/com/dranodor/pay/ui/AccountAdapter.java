/*
 * Backs a list of SmkChargedUser rows, each with a text and a right-hand button. isCard picks the
 * row text: the card number with a masked name, or the login name. Each row's two clicks go to the
 * AccountInterface set on the adapter; while none is set, clicks do nothing.
 */
package com.dranodor.pay.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvitix.bankpaysdk.R;
import com.dranodor.pay.bean.SmkChargedUser;

import java.util.List;

/**
 * The account drop-down of PayIndexActivity: one row per account used before. A row click picks
 * the account, its right-hand button puts it into the input box.
 */
public class AccountAdapter extends BaseAdapter {

	public interface AccountInterface {
		void itemClick(SmkChargedUser user);

		void itemPutIn(SmkChargedUser user);
	}

	private final Context context;
	private final List<SmkChargedUser> users;
	private AccountInterface accountInterface;
	/**
	 * Card mode is the default until setCard(false) is called.
	 */
	private boolean isCard = true;

	public AccountAdapter(Context context, List<SmkChargedUser> users) {
		this.context = context;
		this.users = users;
	}

	public void setAccountInterface(AccountInterface accountInterface) {
		this.accountInterface = accountInterface;
	}

	public void setCard(boolean isCard) {
		this.isCard = isCard;
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public SmkChargedUser getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused; a row is inflated only when none is passed in.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.pay_index_down_item, parent, false);
		}
		final SmkChargedUser user = users.get(position);
		TextView text = (TextView) convertView.findViewById(R.id.index_drop_item_tv);
		if (isCard) {
			// A null or empty name shows only the card number.
			if (user.chargedUserName == null || user.chargedUserName.equals("")) {
				text.setText(user.chargedCardNo);
			} else {
				// Drops the name's first character; for example, card "123456" with name "ABC"
				// shows "123456(*BC)".
				text.setText(user.chargedCardNo + "(*" + user.chargedUserName.substring(1) + ")");
			}
		} else {
			text.setText(user.chargedLoginName);
		}
		// Listeners are set on every bind, so a recycled row reports its current user and not the
		// one it showed before.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The interface is checked at click time, so one set after the rows are drawn
				// still receives clicks.
				if (accountInterface != null) {
					accountInterface.itemClick(user);
				}
			}
		});
		convertView.findViewById(R.id.index_drop_item_right).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (accountInterface != null) {
					accountInterface.itemPutIn(user);
				}
			}
		});
		return convertView;
	}
}
