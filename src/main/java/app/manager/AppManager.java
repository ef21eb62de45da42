package app.manager;

import android.app.Activity;

import java.util.Set;

/**
 * Holds the open activities; BaseActivity creates the set and adds and removes itself.
 */
public class AppManager {

    public static final AppManager instance = new AppManager();

    public Set<Activity> activities;

    public static AppManager getInstance() {
        return instance;
    }
}
