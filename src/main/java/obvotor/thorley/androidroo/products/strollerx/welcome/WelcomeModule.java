/*
 * Provides the ordered list of welcome pages, one fragment per page layout.
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

import obvotor.thorley.androidroo.international.R;

import java.util.List;

import javax.inject.Named;

public class WelcomeModule {

    /**
     * Each call makes a new mutable ArrayList of seven new fragments, ordered intro to history.
     * Seven matches the activity's seven progress dots; a longer list would outrun the dot array.
     */
    @Named("moxi_welcome_pages") List<WelcomePageFragment> providePages() {
        return com.google.common.collect.Lists.newArrayList(new WelcomePageFragment[]{
                WelcomePageFragment.newInstance(R.layout.moxi_welcome_intro_fragment),
                WelcomePageFragment.newInstance(R.layout.moxi_welcome_power_stroller_intro_fragment),
                WelcomePageFragment.newInstance(R.layout.moxi_welcome_trip_types_fragment),
                WelcomePageFragment.newInstance(R.layout.moxi_welcome_jaunt_fragment),
                WelcomePageFragment.newInstance(R.layout.moxi_welcome_outing_fragment),
                WelcomePageFragment.newInstance(R.layout.moxi_welcome_adventure_fragment),
                WelcomePageFragment.newInstance(R.layout.moxi_welcome_history_fragment)});
    }
}
