package com.elrara.libs.push;

/**
 * Stand-in for the maker's push library: one notification; the extra is the push link its tap
 * hands on. The push server is not rebuilt.
 */
public class PushNotification {
    private int type;
    private String title;
    private String content;
    private String ticker;
    private String extra;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
