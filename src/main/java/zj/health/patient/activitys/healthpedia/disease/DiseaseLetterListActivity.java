/*
 * Shows every Disease record in a sticky-header list with a letter side bar and a search box.
 * Disease.query runs on a background thread. onLoadFinish then builds the adapter, gives its
 * filter to the search view and attaches the list and its click handler. Touching a letter jumps
 * the list to that section. Tapping a row opens DiseaseDetailActivity with the disease id and name
 * under the class_id and class_name keys.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.android.log.AsyncTaskCompat;
import com.yaming.widget.LetterListView;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.BK;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.DiseaseLetterAdapter;
import zj.health.patient.db.Disease;

public class DiseaseLetterListActivity extends BaseLoadViewActivity<List<Disease>>
        implements AdapterView.OnItemClickListener, LetterListView.OnTouchingLetterChangedListener, CustomSearchView.OnSearchListener {

    LetterListView letterListView;
    StickyListHeadersListView listView;

    private DiseaseLetterAdapter adapter;
    private CustomSearchView searchView;

    /**
     * One task instance per activity; it is executed once from onCreate.
     */
    private AsyncTask<Void, Void, List<Disease>> loadTask = new AsyncTask<Void, Void, List<Disease>>() {
        @Override
        protected List<Disease> doInBackground(Void[] nones) {
            // Runs off the main thread, so the database query does not block the UI.
            return Disease.query();
        }

        @Override
        protected void onPostExecute(List<Disease> data) {
            // onPostExecute runs on the main thread, so onLoadFinish can touch views directly.
            onLoadFinish(data);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_top_search_sticky_listview);
        BK.bind(this);
        new HeaderView(this).setTitle(R.string.disease_title);
        letterListView.setOnTouchingLetterChangedListener(this);

        // Created before the load starts because onLoadFinish calls searchView.setFilter.
        searchView = new CustomSearchView(this).setSearchGone(true);
        searchView.setEmptyToast(R.string.disease_search_tip)
                .setOnSearchListener(this)
                .setHint(R.string.disease_search_tip);

        // BK.bind above must have filled the view fields first, or onLoadFinish finds no
        // listView.
        AsyncTaskCompat.execute(loadTask, new Void[0]);
    }

    @Override
    public void onSearch(String keyword) {

    }

    @Override
    public boolean canSearch(String keyword) {
        // Every keyword is accepted, including an empty one.
        return true;
    }

    @Override
    public void onTouchingLetterChanged(String s, int size) {
        // adapter stays null until loading finishes, so letter touches before then are ignored.
        if (adapter != null) {
            // The section index is size minus one; for example size 3 selects section 2.
            int position = adapter.getPositionForSection(size - 1);
            listView.setSelection(position);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads from listView rather than the adapter, so the position maps through any header
        // rows the list adds.
        Disease disease = (Disease) listView.getItemAtPosition(position);
        Intent intent = new Intent(this, DiseaseDetailActivity.class);
        intent.putExtra("class_id", disease.diseaseId);
        intent.putExtra("class_name", disease.diseaseName);
        startActivity(intent);
    }

    @Override
    protected int getLoadResId() {
        // The loading indicator view id handed to the base class.
        return R.id.list_load;
    }

    @Override
    protected int getContentResId() {
        // The content id is list_view, the same list bound by BK.
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(List<Disease> data) {
        // A new adapter is built on every call, replacing any earlier one together with its
        // filter.
        adapter = new DiseaseLetterAdapter(this, data);

        searchView.setFilter(adapter.getFilter());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(DiseaseLetterListActivity.this);
    }
}
