/*
 * Keeps the fragments and titles of a tab screen in two parallel lists and hands ViewPager2 the
 * same fragment instances that were added. The page titles are read by position.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a tab screen: fragments with their titles, in the order they were added.
 */
public class TabPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /**
     * Both lists grow together, so a title's index is its page's position. Nothing here calls
     * notifyDataSetChanged, so pages added after the pager uses the adapter are not announced to
     * it.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance that was added rather than a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
