/*
 * Fragment pager with three fixed pages: motion control at 0, sound control at 1 and timer control
 * at 2. All three fragments are created when the adapter is constructed and reused by getItem.
 * getCount is 3.
 */
package app.ui.adapter2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import obvotor.thorley.androidroo.products.sleepmamaroo.fragments.SleepMamaRooMotionControlFragment;
import obvotor.thorley.androidroo.products.sleepmamaroo.fragments.SleepMamaRooSoundControlFragment;
import obvotor.thorley.androidroo.products.sleepmamaroo.fragments.SleepMamaRooTimerControlFragment;

import java.util.Arrays;
import java.util.List;

public class SleepMamaRooPagerAdapter extends FragmentPagerAdapter
{
    /**
     * The list is fixed-size, and the list order is the page order, so moving an entry here moves
     * its page.
     */
    private List<Fragment> fragments = Arrays.asList
            (
                    new SleepMamaRooMotionControlFragment(),                
                    new SleepMamaRooSoundControlFragment(),                    
                    new SleepMamaRooTimerControlFragment()
           );

    public SleepMamaRooPagerAdapter( FragmentManager fragmentManager )
    {
        super( fragmentManager );
    }

    @Override
    public Fragment getItem( int position )
    {
        // A position outside 0 to 2, such as 3, makes List.get throw IndexOutOfBoundsException.
        return fragments.get( position );
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }
}
