/*
 * Feeds a caller-supplied list of fragments to a pager, one page per element, and catches a
 * NullPointerException thrown while committing page changes, logging it instead of crashing.
 */
package com.dravevia.novelupdates.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentVpAdapter extends FragmentPagerAdapter {

  /**
   * Stored by reference, so getCount and getItem reflect later changes to the caller's list; a
   * position must be below its size.
   */
  public List<? extends Fragment> fragments;

  public FragmentVpAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
    super(fm);
    this.fragments = fragments;
  }

  @Override public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override public int getCount() {
    return fragments.size();
  }

  @Override public void finishUpdate(ViewGroup container) {
    try {
      super.finishUpdate(container);
    } catch (NullPointerException nullPointerException) {
      Log.d("FragmentPagerAdapter", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
    }
  }
}
