/*
 * Fragment pager with two fixed pages: motion control at position 0 and sound control at position
 * 1. Both fragments are created once, when the adapter is constructed. getItem hands back those
 * same instances, and getCount is the list size, which is 2.
 */
package app.ui.adapter2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import obvotor.thorley.androidroo.products.mamaroo.fragments.MamaRooMotionControlFragment;
import obvotor.thorley.androidroo.products.mamaroo.fragments.MamaRooSoundControlFragment;

import java.util.Arrays;
import java.util.List;

public class MamaRooPagerAdapter extends FragmentPagerAdapter
{
    /**
     * Arrays.asList gives a fixed-size list, so the page order and count are set here and cannot
     * change later.
     */
    private List<Fragment> fragments = Arrays.asList
                                               (
                                                       new MamaRooMotionControlFragment(),
                                                       new MamaRooSoundControlFragment()
                                               );

    public MamaRooPagerAdapter( FragmentManager fragmentManager )
    {
        super( fragmentManager );
    }

    @Override
    public Fragment getItem( int position )
    {
        // A position outside 0 to 1 makes List.get throw IndexOutOfBoundsException.
        return fragments.get( position );
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }
}
