/*
 * Makes WishlistActivity injectable through dagger.android by declaring a subcomponent for it and
 * binding that subcomponent's factory into the injector map under WishlistActivity's class.
 */
package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.wishlist.WishlistActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesActivRewardWishlistActivity.WishlistActivitySubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesActivRewardWishlistActivity {
    private NewActivRewardsInjectorModule_ContributesActivRewardWishlistActivity() {
    }

    @Binds
    @ClassKey(WishlistActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WishlistActivitySubcomponent.Factory factory);

    /**
     * A new subcomponent is created for each injection through the factory's create method, with
     * the activity instance bound inside it.
     */
    @Subcomponent
    public interface WishlistActivitySubcomponent extends AndroidInjector<WishlistActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WishlistActivity> {
        }
    }
}
