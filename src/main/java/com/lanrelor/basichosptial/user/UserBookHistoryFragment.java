/*
 * Shows a paged list of the user's appointment history. The paging base gets the adapter, an empty
 * list and a ListUserBookHistoryTask carrying the language flag from this class. Tapping a row
 * opens UserRegisterDetailActivity for a result, passing the row's id, flag, score label, content,
 * comment state and position. A RESULT_OK return for request 1000 rewrites that row's apptFlag and
 * reservationStatus in place and redraws the list without reloading.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.task.ListUserBookHistoryTask;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.AppConfig;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class UserBookHistoryFragment extends PagedItemFragment<ListItemRegisterBookHistoryModel>
{
  public static UserBookHistoryFragment newInstance()
  {
    return new UserBookHistoryFragment();
  }

  @Override
  protected FactoryAdapter<ListItemRegisterBookHistoryModel> createAdapter(List<ListItemRegisterBookHistoryModel> paramList)
  {
    return new ListItemBookHistoryAdapter(getActivity(), paramList);
  }

  @Override
  protected ListPagerRequestListener createRequestListener()
  {
    return new ListUserBookHistoryTask(getActivity(), this).setLanguage(getEnglishFlag());
  }

  @Override
  protected List<ListItemRegisterBookHistoryModel> createItemList()
  {
    return new ArrayList<>();
  }

  @Override
  public int getEmptyTextResId()
  {
    return R.string.list_no_data;
  }

  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // -1 is Activity.RESULT_OK. The returned position, default 0, is looked up again in the
    // current list, so it must still point at the same row.
    if ((paramInt1 == 1000) && (paramInt2 == -1))
    {
      int i = paramIntent.getIntExtra("position", 0);
      ((ListItemRegisterBookHistoryModel)getListView().getItemAtPosition(i)).apptFlag = getString(R.string.cancle_ready);
      ((ListItemRegisterBookHistoryModel)getListView().getItemAtPosition(i)).reservationStatus = "3";
      // The cancle_ready label and status "3" were written straight into the row model, so this
      // call only redraws and makes no new request.
      refreshAdapter();
    }
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
  }

  @Override
  public void onListItemClick(ListView paramListView, View paramView, int paramInt, long paramLong)
  {
    super.onListItemClick(paramListView, paramView, paramInt, paramLong);
    if (isItemClickable())
    {
      ListItemRegisterBookHistoryModel localListItemRegisterBookHistoryModel = (ListItemRegisterBookHistoryModel)paramListView.getItemAtPosition(paramInt);
      Intent localIntent = new Intent(getActivity(), UserRegisterDetailActivity.class);
      localIntent.putExtra("id", localListItemRegisterBookHistoryModel.id);
      localIntent.putExtra("flag", localListItemRegisterBookHistoryModel.apptFlag);
      // The score label language follows the config value english: "1" picks English labels, and
      // anything else picks Chinese ones.
      if ("1".equals(AppConfig.getInstance(getActivity()).getValue("english")))
      {
        String str3 = "Unsatisfactory";
        // Score 3 maps to the highest label, with 2, 1 and 0 going downward. Any other value keeps
        // the default, which matches 0; for example, score 5 sends Unsatisfactory.
        if (localListItemRegisterBookHistoryModel.score == 3)
          str3 = "Highly Satisfactory";
        else if (localListItemRegisterBookHistoryModel.score == 2)
          str3 = "Satisfaction";
        else if (localListItemRegisterBookHistoryModel.score == 1)
          str3 = "General";
        else if (localListItemRegisterBookHistoryModel.score == 0)
          str3 = "Unsatisfactory";
        localIntent.putExtra("score", str3);
      }
      else
      {
        String str1 = "不满意";
        if (localListItemRegisterBookHistoryModel.score == 3)
          str1 = "非常满意";
        else if (localListItemRegisterBookHistoryModel.score == 2)
          str1 = "满意";
        else if (localListItemRegisterBookHistoryModel.score == 1)
          str1 = "一般";
        else if (localListItemRegisterBookHistoryModel.score == 0)
          str1 = "不满意";
        localIntent.putExtra("score", str1);
      }
      localIntent.putExtra("content", localListItemRegisterBookHistoryModel.content);
      localIntent.putExtra("is_comment", localListItemRegisterBookHistoryModel.isComment);
      // The position goes out with request code 1000, and it is what onActivityResult reads back
      // from the returned intent.
      localIntent.putExtra("position", paramInt);
      startActivityForResult(localIntent, 1000);
    }
  }
}
