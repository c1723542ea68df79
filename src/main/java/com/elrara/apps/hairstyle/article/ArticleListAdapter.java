/*
 * Binds the caller's list of ArticleItem objects to grid cells, reusing recycled cells and giving
 * each cell a click listener for the article it shows. The adapter keeps the list it was given
 * rather than a copy, so the owner changes that list in place and then calls notifyDataSetChanged.
 */
package com.elrara.apps.hairstyle.article;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrara.apps.hair.R;

import java.util.List;

/**
 * Grid cells (placeholder image and title) for the caller's list; tapping one opens the article.
 */
public class ArticleListAdapter extends BaseAdapter {
    private Context context;
    private List<ArticleItem> articles;

    public ArticleListAdapter(Context context, List<ArticleItem> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_article_grid, parent, false);
        }
        ArticleItem article = articles.get(position);
        ((TextView) convertView.findViewById(R.id.item_article_grid_txt_title)).setText(article.getTitle());
        // Set again on every bind so a recycled cell opens the article it now shows; the context
        // must be an Activity or this cast fails.
        convertView.setOnClickListener(new ArticleClickListener((Activity) context, article));
        return convertView;
    }
}
