/*
 * Switches which fragment from a fixed list is visible in one container. The constructor adds the
 * first fragment at once. selectTab adds other fragments when they are first selected, then shows
 * the chosen one and hides the rest. selectedIndex starts at 0, matching the fragment added first,
 * and getCurrentFragment reads it. Commits allow state loss, so they do not throw if they run
 * after the activity has saved its state.
 */
package app.ui.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentTabController {
    public List<Fragment> fragments;
    public FragmentActivity activity;
    public int selectedIndex;
    public int containerId;

    public FragmentTabController(FragmentActivity activity, List<Fragment> fragments, int containerId) {
        this.fragments = fragments;
        this.activity = activity;
        this.containerId = containerId;
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The list must be non-empty; an empty list throws IndexOutOfBoundsException here.
        transaction.add(containerId, fragments.get(0));
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
    }

    public Fragment getCurrentFragment() {
        return fragments.get(selectedIndex);
    }

    public final FragmentTransaction newTransaction() {
        return activity.getSupportFragmentManager().beginTransaction();
    }

    public void selectTab(int position) {
        Fragment fragment = fragments.get(position);
        FragmentTransaction trx = newTransaction();
        // onPause is called directly on the outgoing fragment before selectedIndex changes, so it
        // reaches the old tab.
        getCurrentFragment().onPause();
        if (fragment.isAdded()) {
            // A fragment already added is only resumed, so it is not added to the container a
            // second time.
            fragment.onResume();
        } else {
            trx.add(containerId, fragment);
        }
        // Each fragment's visibility is committed in its own transaction
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            FragmentTransaction ft = newTransaction();
            if (position == i) {
                ft.show(f);
            } else {
                ft.hide(f);
            }
            ft.commitAllowingStateLoss();
        }
        selectedIndex = position;
        trx.commitAllowingStateLoss();
    }

    public interface OnTabChangeListener {

    }
}
