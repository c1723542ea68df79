/*
 * Holds one article's id, title and description as given at construction; there are no setters, so
 * an item never changes after the loader builds it.
 */
package com.elrara.apps.hairstyle.article;

/**
 * One hairstyle article with the fields the screens show.
 */
public class ArticleItem {
    private String id;
    private String title;
    private String description;

    public ArticleItem(String id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
