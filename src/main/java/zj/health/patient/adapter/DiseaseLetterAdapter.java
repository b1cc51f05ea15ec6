/*
 * Shows diseases in a sticky-header list grouped by first letter, with an A-to-Z section index and
 * a case-insensitive name filter. buildSections turns the current items into two index-aligned
 * arrays: section letters and section start positions. It runs in the constructor and again after
 * every notifyDataSetChanged, so the index follows whatever list is displayed. The filter keeps a
 * master copy in allDiseases on its first run and replaces items with each result, and that
 * replacement rebuilds the sections. The lock object guards creation and copying of the master
 * list, and also guards appends to it from addItems.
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

import zj.health.patient.BK;
import zj.health.patient.db.Disease;

@SuppressLint("DefaultLocale")
public class DiseaseLetterAdapter extends FactoryAdapter<Disease> implements
        Filterable, SectionIndexer, StickyListHeadersAdapter {
    /**
     * Guards allDiseases, which performFiltering reads on the Filter worker thread while addItems
     * may append to it from another thread.
     */
    private final Object lock = new Object();

    static class HeaderViewHolder {
        TextView text;

        public HeaderViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        public void bind(Disease item) {
            text.setText(item.fristLetter);
        }
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<Disease> {
        TextView key;


        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(Disease item) {
            key.setText(item.diseaseName);
        }
    }

    /**
     * Unfiltered master list; it stays null until the filter first runs, and from then on addItems
     * writes here instead of to items.
     */
    private ArrayList<Disease> allDiseases;

    private DiseaseLetterFilter filter;
    /**
     * Set by the first notifyDataSetChanged; after that, addItems also re-notifies when it appends
     * to the master list.
     */
    private boolean hasNotified;
    private ArrayList<Character> sectionLetterList;
    /**
     * Start position of each section, index-aligned with sectionLetters; empty when there are no
     * items.
     */
    private int[] sectionPositions;

    private Character[] sectionLetters;

    @Override
    public Object[] getSections() {
        return getSectionLetters();
    }

    public DiseaseLetterAdapter(Context context, List<Disease> items) {
        super(context, items);
        sectionPositions = buildSections();
    }

    /**
     * Builds the start position of every letter section; letters missing between
     * two present ones (except after '#') point at the next present section.
     */
    private int[] buildSections() {
        ArrayList<Integer> sectionPositions = new ArrayList<Integer>();
        if (sectionLetterList != null) {
            sectionLetterList.clear();
        } else {
            sectionLetterList = new ArrayList<Character>();
        }
        if (null != items && !items.isEmpty()) {
            String firstLetterString = items.get(0).letter;
            if (null != firstLetterString && firstLetterString.length() >= 1) {
                char lastPinyinChar = '\0';
                // The first item is read through letterId, while every later item is read through
                // letter.charAt(0).
                char firstLetterChar = (char) items.get(0).letterId;
                if (firstLetterChar == '#') {
                    sectionPositions.add(0);
                    sectionLetterList.add(firstLetterChar);
                    lastPinyinChar = firstLetterChar;
                } else {
                    // Letters before the first present letter all map to position 0. For example,
                    // a list starting with C yields A, B and C, each at position 0.
                    for (char i = 'A'; i < firstLetterChar; i++) {
                        sectionPositions.add(0);
                        sectionLetterList.add(i);
                    }
                    sectionPositions.add(0);
                    sectionLetterList.add(firstLetterChar);
                    lastPinyinChar = firstLetterChar;
                }
                int itemCount = items.size();

                // Example with first letters C, C, E, F: the start gives A, B and C at 0, index 2
                // adds D and E at 2, and index 3 adds F at 3, so positions become [0,0,0,2,2,3]. A
                // letter that reappears later out of order starts a new section again.
                for (int index = 1; index < itemCount; index++) {
                    char firstPinyinChar = items.get(index).letter.charAt(0);
                    if (firstPinyinChar != lastPinyinChar) {
                        if (lastPinyinChar != (char) 35) {
                            for (char pinyinChar = (char) (lastPinyinChar + 1); pinyinChar < firstPinyinChar; pinyinChar++) {
                                sectionLetterList.add(pinyinChar);
                                sectionPositions.add(index);
                            }
                        }
                        sectionLetterList.add(firstPinyinChar);
                        sectionPositions.add(index);
                        lastPinyinChar = firstPinyinChar;
                    }
                }
                int[] sections = new int[sectionPositions.size()];
                for (int i = 0, positionsSize = sectionPositions.size(); i < positionsSize; i++) {
                    sections[i] = sectionPositions.get(i);
                }
                sectionLetters = new Character[sections.length];
                for (int i = 0, sectionLettersSize = sectionLetterList.size(); i < sectionLettersSize; i++) {
                    sectionLetters[i] = sectionLetterList.get(i);
                }
                return sections;
            } else {
                return new int[0];
            }
        } else {
            return new int[0];
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Filter results and super.addItems both pass through here, so every data change
        // recomputes the section arrays from the current items.
        super.notifyDataSetChanged();
        hasNotified = true;
        sectionPositions = buildSections();
    }

    @Override
    public void addItems(Collection<? extends Disease> data) {
        synchronized (lock) {
            // Once the filter holds its master copy, new data go only into allDiseases. The
            // displayed items gain them only on the next filter pass, so the notify here just
            // rebuilds sections from the unchanged items.
            if (allDiseases != null) {
                if (data != null) {
                    allDiseases.addAll(data);
                }
                if (hasNotified) {
                    notifyDataSetChanged();
                }
            } else {
                // Before any filtering, FactoryAdapter appends to items and notifies, which
                // reaches the override above.
                super.addItems(data);
            }
        }
    }

    @Override
    protected ViewHolderFactory<Disease> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        //set header text as first char in name
        holder.bind(getItem(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Adjacent items whose letter starts with the same character share this id, and so they
        // share one sticky header.
        return getItem(position).letter.charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Example with positions [0,0,0,2,2,3]: section 9 is clamped to 5 and returns 3, and
        // section -1 returns 0. An empty index always returns 0.
        if (sectionPositions.length == 0) {
            return 0;
        }
        if (section >= sectionPositions.length) {
            section = sectionPositions.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return sectionPositions[section];
    }

    @Override
    public int getSectionForPosition(int position) {

        // Returns the section just before the first section that starts past position. With
        // [0,0,0,2,2,3], position 0 gives 2 (C) and position 2 gives 4 (E), so gap letters are
        // never reported. With no sections the result is -1.
        for (int i = 0; i < sectionPositions.length; i++) {
            if (position < sectionPositions[i]) {
                return i - 1;
            }
        }
        return sectionPositions.length - 1;

    }

    public Character[] getSectionLetters() {
        return sectionLetters;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so every filter call shares the same allDiseases snapshot.
        if (filter == null) {
            filter = new DiseaseLetterFilter();
        }
        return filter;
    }

    @SuppressLint("DefaultLocale")
    private class DiseaseLetterFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // The first run snapshots the full list, so each later constraint searches all
            // diseases rather than the previous result.
            if (allDiseases == null) {
                synchronized (lock) {
                    allDiseases = new ArrayList<Disease>(items);
                }
            }

            if (constraint != null && constraint.length() != 0) {
                ArrayList<Disease> diseases = null;
                String prefixString = constraint.toString().toLowerCase();
                synchronized (lock) {
                    diseases = new ArrayList<Disease>(allDiseases);
                }
                final int count = diseases.size();
                final ArrayList<Disease> newValues = new ArrayList<Disease>();

                for (int i = 0; i < count; i++) {
                    final Disease value = diseases.get(i);
                    final String valueText = value.diseaseName.toLowerCase();
                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            } else {
                // A null or empty constraint restores a copy of the full list.
                ArrayList<Disease> diseases = null;
                synchronized (lock) {
                    diseases = new ArrayList<Disease>(allDiseases);
                }
                results.values = diseases;
                results.count = diseases.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread and makes the result list the displayed items. A non-empty
            // result goes through notifyDataSetChanged and so rebuilds the sections, while an
            // empty one invalidates the list.
            items = (List<Disease>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }
}
