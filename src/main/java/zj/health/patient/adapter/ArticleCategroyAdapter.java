package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import zj.health.patient.activitys.article.ArticleMultiListFragment;

/**
 * One page per article category: the category's name as its tab title and an
 * ArticleMultiListFragment of its class id.
 */
public class ArticleCategroyAdapter extends FragmentPagerAdapter {
    private final String[] texts;
    private final int[] types;

    public ArticleCategroyAdapter(FragmentManager fm, String[] texts, int[] types) {
        super(fm);
        this.texts = texts;
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        return ArticleMultiListFragment.newInstance(types[position]);
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return texts[position];
    }
}
