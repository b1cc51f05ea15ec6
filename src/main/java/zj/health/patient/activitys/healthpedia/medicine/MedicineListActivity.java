/*
 * Shows medicines in a sticky-header list with a side letter index. onCreate sets the header title
 * and search view, registers the index listener, then starts loadTask. When loading finishes,
 * onLoadFinish builds the adapter, gives its filter to the search view, and attaches the adapter
 * and click listener to the list. Touching a letter scrolls the list to a section. Tapping an item
 * opens MedicineDetailActivity with that medicine's id and name.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LetterListView;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import uk.co.senab.bitmapcache.utils.AsyncTaskCompat;

import zj.health.patient.BK;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.MedicineLetterAdapter;
import zj.health.patient.db.Medicine;

/**
 * Shows the full medicine list with sticky letter headers and a letter index. The list comes from
 * DbProcessor on a background thread and is handed to onLoadFinish.
 */
public class MedicineListActivity extends BaseLoadViewActivity<List<Medicine>>
        implements AdapterView.OnItemClickListener, LetterListView.OnTouchingLetterChangedListener {
    /**
     * MedicineListActivity$$ViewInjector.inject writes these two fields directly, so they must not
     * be private.
     */
    StickyListHeadersListView listView;
    LetterListView letterListView;
    private CustomSearchView searchView;
    /**
     * Stays null until onLoadFinish runs. onTouchingLetterChanged checks for null so that letter
     * touches before loading completes do nothing.
     */
    private MedicineLetterAdapter adapter;

    /**
     * Created with the activity instance, and an AsyncTask can execute only once, so each activity
     * instance loads the list a single time.
     */
    private AsyncTask<Void, Void, List<Medicine>> loadTask = new AsyncTask<Void, Void, List<Medicine>>() {
        @Override
        protected List<Medicine> doInBackground(Void... params) {
            return DbProcessor.getMedicines(getApplicationContext());
        }

        @Override
        protected void onPostExecute(List<Medicine> result) {
            super.onPostExecute(result);
            // Runs on the UI thread, so onLoadFinish can touch views here.
            onLoadFinish(result);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_search_sticky_listview);
        BK.bind(this);

        HeaderView header = new HeaderView(this);
        header.setTitle(R.string.medicine_title);

        searchView = new CustomSearchView(this)
                .setEmptyToast(R.string.medicine_search_tip)
                .setSearchGone(true).setHint(R.string.medicine_search_tip);

        letterListView.setOnTouchingLetterChangedListener(this);
        AsyncTaskCompat.executeParallel(loadTask, new Void[0]);
    }

    @Override
    protected int getLoadResId() {
        return R.id.list_load;
    }

    @Override
    protected int getContentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(List<Medicine> medicinesList) {
        adapter = new MedicineLetterAdapter(this, medicinesList);
        searchView.setFilter(adapter.getFilter());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onTouchingLetterChanged(String s, int i) {
        if (adapter != null) {
            // The touched index is shifted down by one before the section lookup: index 1 maps to
            // section 0, and index 3 maps to section 2. The adapter position found becomes the
            // list's selection.
            int position = adapter.getPositionForSection(i - 1);
            listView.setSelection(position);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // class_id and class_name are the same extra keys the search and top-list screens use when
        // they open MedicineDetailActivity.
        Medicine medicine = (Medicine) listView.getItemAtPosition(i);
        Intent intent = new Intent(this, MedicineDetailActivity.class);
        intent.putExtra("class_id", medicine.medicineId);
        intent.putExtra("class_name", medicine.medicineName);
        startActivity(intent);
    }
}
