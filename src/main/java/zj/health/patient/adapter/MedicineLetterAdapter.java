/*
 * Lists medicines under sticky letter headers, with a fast-scroll letter index and a name filter.
 * buildSectionIndex turns the items' first letters into parallel arrays of section letters and
 * start positions. getSections, getPositionForSection and getSectionForPosition read those arrays,
 * which are built when the object is created and rebuilt on every notifyDataSetChanged. The filter
 * keeps the full list in allItems from its first run and swaps the visible items list on each
 * result, after which addItems appends to allItems instead. lock guards the copies of allItems
 * shared by the filter's worker thread and addItems.
 */
package zj.health.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.ViewBinder;
import zj.health.patient.db.Medicine;

@SuppressLint("DefaultLocale")
public class MedicineLetterAdapter extends FactoryAdapter<Medicine> implements Filterable, SectionIndexer, StickyListHeadersAdapter {

    /**
     * Set by the first notifyDataSetChanged; after that, addItems refreshes the list whenever it
     * appends to allItems.
     */
    private boolean notified;
    /**
     * Full unfiltered list. It is null until the filter first runs, and from then on every filter
     * result is copied from it.
     */
    private ArrayList<Medicine> allItems;
    private final Object lock = new Object();
    private MedicineLetterFilter filter;
    /**
     * Parallel to sectionPositions: the letter in sectionArray[k] starts at item
     * sectionPositions[k].
     */
    private Character[] sectionArray;
    private ArrayList<Character> sectionLetters;
    /**
     * Field initializers run after the superclass constructor, so this indexes whatever items that
     * constructor stored.
     */
    private int[] sectionPositions = buildSectionIndex();

    @Override
    public Object[] getSections() {
        return getSectionArray();
    }

    public MedicineLetterAdapter(Context context, List<Medicine> items) {
        super(context, items);
    }

    /**
     * Assumes items are sorted by ascending first letter. Letters missing before or between the
     * present ones still get sections, each pointing at the next item that is present. Example:
     * first letters B, B, D give letters A, B, C, D with positions 0, 0, 2, 2.
     */
    private int[] buildSectionIndex() {
        int[] sectionPositions;
        int previousLetter = 0;
        ArrayList<Integer> positions = new ArrayList<Integer>();

        // Reused across rebuilds, so it is emptied rather than replaced.
        if (sectionLetters != null) {
            sectionLetters.clear();
        } else {
            sectionLetters = new ArrayList<Character>();
        }

        if (items != null && !items.isEmpty()) {
            String firstLetter = items.get(0).letter;
            // If the first item has no letter, there are no sections at all.
            if (firstLetter == null || firstLetter.length() < 1) {
                sectionPositions = new int[0];
            } else {
                // The first item's section comes from letterId, while each later item uses the
                // first character of its letter.
                previousLetter = (char) items.get(0).letterId;

                // '#' opens a single section, with no letters padded in before it.
                if (previousLetter == '#') {
                    positions.add(0);
                    sectionLetters.add((char) previousLetter);
                } else {
                    // Pads from 'A' up to the letter before the first one, and each of these
                    // sections points at position 0.
                    for (char letter = 'A'; letter < previousLetter; letter++) {
                        positions.add(0);
                        sectionLetters.add(letter);
                    }

                    positions.add(0);
                    sectionLetters.add((char) previousLetter);
                }

                int count = items.size();
                for (int i = 1; i < count; i++) {
                    int curr = items.get(i).letter.charAt(0);

                    if (curr != previousLetter) {
                        // Letters are not filled in after a '#' section. Otherwise every skipped
                        // letter starts at i, the first item of the next present letter. An item
                        // whose letter sorts lower than the previous one just adds another
                        // section.
                        if (previousLetter != '#') {
                            for (char letter = (char) (previousLetter + 1); letter < curr; letter++) {
                                sectionLetters.add(letter);
                                positions.add(i);
                            }
                        }

                        previousLetter = curr;
                        sectionLetters.add((char) previousLetter);
                        positions.add(i);
                    }
                }

                sectionPositions = new int[positions.size()];
                int length = positions.size();
                for (int i = 0; i < length; i++) {
                    sectionPositions[i] = positions.get(i);
                }

                // Each section letter is added together with its position, so sectionArray gets
                // exactly one letter per position.
                sectionArray = new Character[sectionPositions.length];
                length = sectionLetters.size();
                for (int i = 0; i < length; i++) {
                    sectionArray[i] = sectionLetters.get(i);
                }
            }
        } else {
            sectionPositions = new int[0];
        }
        return sectionPositions;
    }


    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The index is rebuilt after observers are notified, and it is built from the current
        // items list, which a filter result may have replaced.
        notified = true;
        sectionPositions = buildSectionIndex();
    }

    @Override
    public void addItems(Collection<? extends Medicine> items) {
        // Once the filter has run, new items go into allItems so that later filters include them.
        // The shown list changes only on the next filter result.
        synchronized (lock) {
            if (allItems != null) {
                allItems.addAll(items);
                if (notified) notifyDataSetChanged();
            } else {
                super.addItems(items);
            }
        }
    }

    @Override
    protected ViewHolderFactory<Medicine> createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<Medicine> {
        TextView keyText;

        public ViewHolder(View convertView) {
            ViewBinder.bindWithView(ViewHolder.this, convertView);
        }

        @Override
        public void bind(Medicine item) {
            keyText.setText(item.medicineName);
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            // A new header view stores its holder as the tag, so a recycled view reuses that
            // holder instead of creating one.
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        holder.bind(getItem(position));
        return convertView;
    }

    static class HeaderViewHolder {
        TextView headerText;

        public HeaderViewHolder(View convertView) {
            ViewBinder.bindWithView(HeaderViewHolder.this, convertView);
        }

        public void bind(Medicine item) {
            headerText.setText(item.fristLetter);
        }
    }


    @Override
    public long getHeaderId(int position) {
        // headers are grouped by the first character of the letter
        return getItem(position).letter.charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        if (section >= sectionPositions.length) {
            section = sectionPositions.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return sectionPositions[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        for (int i = 0; i < sectionPositions.length; i++) {
            if (position < sectionPositions[i]) {
                return i - 1;
            }
        }
        return sectionPositions.length - 1;
    }

    public Character[] getSectionArray() {
        return sectionArray;
    }

    @Override
    public Filter getFilter() {
        // One filter per adapter, created on the first request.
        if (filter == null) {
            filter = new MedicineLetterFilter();
        }
        return filter;
    }

    @SuppressLint("DefaultLocale")
    private class MedicineLetterFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The first run snapshots the current items as the full list, so later runs filter
            // that snapshot and not the items already filtered.
            if (allItems == null) {
                synchronized (lock) {
                    allItems = new ArrayList<Medicine>(items);
                }
            }

            // A null or empty constraint restores a copy of the whole list.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<Medicine> list;
                synchronized (lock) {
                    list = new ArrayList<Medicine>(allItems);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Matching is a case-insensitive substring test on medicineName in the default
                // locale, so "pirin" matches "Aspirin".
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<Medicine> values;
                synchronized (lock) {
                    // The copy is taken under lock, because addItems appends to allItems under the
                    // same lock.
                    values = new ArrayList<Medicine>(allItems);
                }
                int count = values.size();
                ArrayList<Medicine> newValues = new ArrayList<Medicine>();

                for (int i = 0; i < count; i++) {
                    final Medicine value = values.get(i);
                    final String valueText = value.medicineName.toLowerCase();
                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        /**
         * Runs on the UI thread and replaces the shown list. A non-empty result rebuilds the
         * section index through notifyDataSetChanged, while an empty one invalidates the list.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            items = (List<Medicine>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

}
