package com.elrara.libs.util;

import java.util.Observable;

/**
 * Stand-in for the maker's change notifier: the one Observable the app watches; every
 * notifyObservers call reaches the observers.
 */
public class ChangeNotifier extends Observable {
    private static final ChangeNotifier INSTANCE = new ChangeNotifier();

    public static ChangeNotifier getInstance() {
        return INSTANCE;
    }

    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
