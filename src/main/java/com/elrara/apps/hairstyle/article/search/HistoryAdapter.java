/*
 * Adapts the search history strings to item_search_history rows, each showing the word and a
 * delete icon. Rows are recycled through a HistoryViewHolder kept as the view tag. Delete clicks
 * go to a DeleteClickListener created with the adapter and the row's position.
 */
package com.elrara.apps.hairstyle.article.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.hair.R;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {
    private List<String> history;
    private Context context;
    /**
     * Package-private, and null until setListener is called.
     */
    OnHistoryRemoveListener listener;

    @Override
    public Object getItem(int position) {
        return getItemText(position);
    }

    public HistoryAdapter(Context context, List<String> history) {
        this.context = context;
        this.history = history;
    }

    public void setListener(OnHistoryRemoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return history.size();
    }

    public String getItemText(int position) {
        return history.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift when an earlier entry is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final String word = getItemText(position);

        HistoryViewHolder holder;
        // Only a new row is inflated and has its child views looked up; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
            holder = new HistoryViewHolder(this);
            holder.textView = (TextView) convertView.findViewById(R.id.search_history_txt_history);
            holder.deleteView = (ImageView) convertView.findViewById(R.id.search_history_txt_delete);
            convertView.setTag(holder);
        } else {
            holder = (HistoryViewHolder) convertView.getTag();
        }
        bindView(position, holder, word);
        return convertView;
    }

    private void bindView(final int position, HistoryViewHolder holder, String word) {
        holder.textView.setText(word);
        // A new listener is set on every bind, so a recycled row always carries its current
        // position rather than the one it was first built for.
        holder.deleteView.setOnClickListener(new DeleteClickListener(this, position));
    }

}
