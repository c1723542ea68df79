package com.elrara.libs.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the maker's record store: the user ids recorded as having opened the app wall,
 * kept in preferences.
 */
public class RecordStore {
    private static final String KEY = "records";

    public static Set<String> getRecords(Context context) {
        return new HashSet<String>(preferences(context).getStringSet(KEY, new HashSet<String>()));
    }

    public static void addRecord(Context context, String userId) {
        Set<String> records = getRecords(context);
        records.add(userId);
        preferences(context).edit().putStringSet(KEY, records).apply();
        ChangeNotifier.getInstance().notifyObservers();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("record_store", Context.MODE_PRIVATE);
    }
}
