/*
 * Hosts a MedicineListFragment for one article category. It takes the category id and name from
 * the class_id and class_name extras and shows the name as the header title.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 文章子列表页面
 * 
 */
public class ArticleListActivity extends BaseFragmentActivity {
	int classId;
	String className;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		loadArguments(savedInstanceState);
		showFragment();
		new HeaderView(this).setTitle(className);
	}

	/**
	 * Both branches end by reading classId and className from the intent, so after a restore the
	 * extras decide them; a missing class_id gives 0 and a missing class_name gives null.
	 */
	private void loadArguments(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			classId = getIntent().getIntExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
			classId = getIntent().getIntExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
		}
	}

	private void showFragment() {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container, MedicineListFragment.newInstance(classId)).commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
