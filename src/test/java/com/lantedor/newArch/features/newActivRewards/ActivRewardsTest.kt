/*
 * Walks one member with a wearable through the rewards screens, starting from home, under
 * Robolectric. The path covers the main rewards activity with its sections, tier panel, search and
 * category list, then a reward's details for wishlisting and claiming, then My Vouchers with
 * redemption, the wishlist and the location tab. open builds each activity from the matching
 * Intent among those the previous one started. click finds a text on screen and taps its clickable
 * ancestor. frags flattens nested fragment managers for the fragment checks, and backend.received
 * confirms that each request got status 200.
 */
package com.lantedor.newArch.features.newActivRewards

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lantedor.R
import com.lantedor.newArch.features.main.MainActivity
import androidx.fragment.app.Fragment
import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsActivity
import com.lantedor.newArch.features.newActivRewards.details.RedeemVoucherDialog
import com.lantedor.newArch.features.newActivRewards.myvoucher.ActivRewardMyVoucherItemFragment
import com.lantedor.newArch.features.newActivRewards.mylocation.ActivRewardMyLocationFragment
import com.lantedor.newArch.features.newActivRewards.wishlist.WishlistActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Activ rewards for a member with a wearable (the screen sends others to connect one): browse, search, wishlist, claim, My Vouchers. */
@RunWith(RobolectricTestRunner::class)
class ActivRewardsTest : SignedInTest() {
    /**
     * Runs once before the tests and replaces every backend user with a copy holding a wearable
     * map.
     */
    companion object {
        @BeforeClass @JvmStatic fun withWearable() = backend.users.replaceAll { it.copy(wearable = mapOf("id" to 55, "uuid" to "tracker-101")) }
    }

    @Test
    fun browseWishlistAndClaimFromHome() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home is waited on until one of its loaded entries shows, before the rewards tile is
        // tapped.
        SignedInApp.await { "Sunrise Fun Run" in SignedInApp.texts(home) }
        assertTrue(SignedInApp.texts(home).toString(), "Sunrise Fun Run" in SignedInApp.texts(home)) // home loaded
        SignedInApp.tap(home.findViewById(R.id.cLActivRewards))
        // open uses the Intent that was actually started, so a tap that launched nothing fails
        // here.
        val rewards = open(home, NewActivRewardsMainActivity::class.java)
        // The tier name and a reward title both appear only after the rewards data has loaded.
        SignedInApp.await { SignedInApp.texts(rewards).containsAll(listOf("Silver", "Buy 1 free 1 movie ticket")) }
        // Prints the screen's texts to the test output to help with diagnosis; it asserts nothing.
        println("[rewards home] ${SignedInApp.texts(rewards)}")
        assertTrue(SignedInApp.texts(rewards).toString(), SignedInApp.texts(rewards).containsAll(listOf("Silver", "Buy 1 free 1 movie ticket")))
        // Each section's title stands above its View all; the tier's info opens its message on a panel, Close after it.
        fun y(id: Int) = IntArray(2).also { rewards.findViewById<View>(id).getLocationInWindow(it) }[1]
        // Pairs each section title with its View all button and requires every title to sit
        // strictly above its button.
        fun titlesAbove() = listOf(R.id.tv_popular_deals_title to R.id.btn_popular_deals_view_all, R.id.tv_food_deals_title to R.id.btn_food_deals_view_all,
            R.id.tv_entertainment_deals_title to R.id.btn_entertainment_deals_view_all).all { (title, all) -> y(title) < y(all) }
        SignedInApp.await { titlesAbove() } // the sections lay out as their rows arrive
        assertTrue(titlesAbove())
        SignedInApp.tap(rewards.findViewById(R.id.iv_tier_info))
        SignedInApp.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val tier = ShadowDialog.getLatestDialog()!!.window!!.decorView
        // The texts come in layout order, so Close being last places it after the message.
        assertEquals(rewards.getString(R.string.label_close), SignedInApp.texts(tier).last())
        // The reset date is the last day of the current month, for example day 30 in a 30-day
        // month, formatted with the full month name, a two-digit day and the year.
        val resetDate = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth()).format(DateTimeFormatter.ofPattern("MMMM dd, yyyy"))
        assertTrue(SignedInApp.texts(tier).toString(), SignedInApp.texts(tier).any { it.endsWith("You can claim 3 more rewards by $resetDate.") })
        // Climbs from the message through its parents until one is not a View, and requires some
        // ancestor to have a fully opaque ColorDrawable background (alpha 255), which is a solid
        // panel behind the text.
        assertTrue(generateSequence(tier.findViewById<View>(R.id.tvMessage)) { it.parent as? View }.any { (it.background as? ColorDrawable)?.alpha == 255 })
        SignedInApp.tap(tier.findViewById(R.id.btnPositive))
        // Close dismisses the dialog; getLatestDialog still returns it, now no longer showing.
        SignedInApp.await { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertFalse(ShadowDialog.getLatestDialog()!!.isShowing)

        // Search: the rewards list shows what matches the words.
        rewards.findViewById<android.widget.EditText>(R.id.etSearch).setText("salad")
        // The search icon submits the words typed on the line above.
        SignedInApp.tap(rewards.findViewById(R.id.ivSearch))
        SignedInApp.await { "RM10 off any salad bowl" in SignedInApp.texts(rewards) }
        // The unrelated reward must be gone, which shows the list was replaced rather than added
        // to.
        assertTrue(SignedInApp.texts(rewards).toString(), "RM10 off any salad bowl" in SignedInApp.texts(rewards) && "Buy 1 free 1 movie ticket" !in SignedInApp.texts(rewards))
        // Back leaves the search results, and the full list returns.
        rewards.onBackPressedDispatcher.onBackPressed()
        SignedInApp.await { "Buy 1 free 1 movie ticket" in SignedInApp.texts(rewards) }
        assertTrue(SignedInApp.texts(rewards).toString(), "Buy 1 free 1 movie ticket" in SignedInApp.texts(rewards))
        // The food deals' View all lists that category's rewards.
        SignedInApp.tap(rewards.findViewById(R.id.btn_food_deals_view_all))
        // Both conditions are awaited together so that the check cannot pass on a list still
        // showing the earlier rewards.
        SignedInApp.await { "RM10 off any salad bowl" in SignedInApp.texts(rewards) && "Buy 1 free 1 movie ticket" !in SignedInApp.texts(rewards) }
        assertTrue(SignedInApp.texts(rewards).toString(), "RM10 off any salad bowl" in SignedInApp.texts(rewards) && "Buy 1 free 1 movie ticket" !in SignedInApp.texts(rewards))
        rewards.onBackPressedDispatcher.onBackPressed()
        SignedInApp.await { "Buy 1 free 1 movie ticket" in SignedInApp.texts(rewards) }

        // A Silver member (2400 points) opens a Silver reward, wishlists it and claims it: then it is fully claimed (one a member).
        click(rewards, "Buy 1 free 1 movie ticket")
        // click found the reward's title and tapped its clickable row, and this builds the details
        // activity that the tap started.
        val details = open(rewards, ActivRewardDetailsActivity::class.java)
        val claim = details.findViewById<TextView>(R.id.btnClaim)
        // The claim button shows its 0/3 count once the details have loaded.
        SignedInApp.await { claim.isShown && claim.text.contains("0/3") }
        assertTrue(claim.text.toString(), claim.isShown && claim.text.contains("0/3"))
        // a reward not yet held shows no voucher date row
        SignedInApp.await { !details.findViewById<View>(R.id.cl_date).isShown }
        assertTrue(SignedInApp.texts(details).toString(), !details.findViewById<View>(R.id.cl_date).isShown)
        SignedInApp.tap(details.findViewById(R.id.ivWishlist))
        // The wishlist add is sent asynchronously, so its request is awaited before its status is
        // read.
        SignedInApp.await { backend.received.any { it.path == "activ_rewards/rewards/302/wishlists/add" } }
        assertEquals(200, backend.received.last { it.path == "activ_rewards/rewards/302/wishlists/add" }.status)
        SignedInApp.tap(claim)
        // The button text changes to the fully-claimed string once the claim response has been
        // handled.
        SignedInApp.await { claim.text == details.getString(R.string.activ_reward_fully_claimed) }
        assertEquals(details.getString(R.string.activ_reward_fully_claimed), claim.text.toString())
        // Even a single claim goes through the bulk_claim endpoint.
        assertEquals(200, backend.received.last { it.path == "activ_rewards/rewards/bulk_claim" }.status)
        println("[reward details] ${SignedInApp.texts(details)}")

        // My Vouchers shows the claimed voucher's row under its active tab; tapped, it opens and is redeemed: it moves to the history tab.
        SignedInApp.tap(rewards.findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById(R.id.activ_reward_voucher_fragment))
        // After the voucher tab is picked through its bottom-navigation item, this is true when a
        // voucher list fragment with a matching history argument has a shown title row for the
        // reward with non-zero height, so the row has been laid out and not only added.
        fun shown(history: Boolean) = frags(rewards.supportFragmentManager.fragments).filterIsInstance<ActivRewardMyVoucherItemFragment>()
            .filter { it.arguments?.getBoolean(ActivRewardMyVoucherItemFragment.EXTRA_HISTORY) == history }
            .any { f -> f.view?.let { title(it, "Buy 1 free 1 movie ticket") }?.let { it.height > 0 } == true }
        // A frame runs on every check so that layout can happen between polls and give the row a
        // height.
        SignedInApp.await { SignedInApp.frame(rewards); shown(history = false) }
        assertTrue(SignedInApp.texts(rewards).toString(), shown(history = false))
        click(rewards, "Buy 1 free 1 movie ticket")
        // Tapping the held voucher opens the same details activity, now in its voucher state.
        val voucher = open(rewards, ActivRewardDetailsActivity::class.java)
        val redeem = voucher.findViewById<TextView>(R.id.btnClaim)
        // A held voucher's button offers redemption instead of a claim.
        SignedInApp.await { redeem.isShown && redeem.text == voucher.getString(R.string.activ_reward_redeem_show_code_2) }
        assertEquals(voucher.getString(R.string.activ_reward_redeem_show_code_2), redeem.text.toString())
        SignedInApp.tap(redeem)
        // The confirmation is a dialog fragment whose view exists only once it is created, so that
        // is awaited.
        SignedInApp.await { frags(voucher.supportFragmentManager.fragments).any { it is RedeemVoucherDialog && it.view != null } }
        // The prompt's texts, in layout order, must equal the four strings: title, description,
        // negative and positive.
        val prompt = frags(voucher.supportFragmentManager.fragments).first { it is RedeemVoucherDialog }.requireView()
        // the prompt asks its question before its buttons
        assertEquals(listOf(R.string.words_redeem_voucher_title, R.string.words_redeem_voucher_desc, R.string.label_negative, R.string.label_positive)
            .map { voucher.getString(it) }, SignedInApp.texts(prompt))
        SignedInApp.tap(prompt.findViewById(R.id.btn_positive))
        // The redeem path carries the user reward's numeric id, which the regex matches.
        SignedInApp.await { backend.received.any { it.path.matches(Regex("activ_rewards/user_rewards/\\d+/redeem")) } }
        assertEquals(200, backend.received.last { it.path.endsWith("/redeem") }.status)
        println("[voucher redeemed] ${SignedInApp.texts(voucher)}")
        // The details activity is finished, and its result is handed back to the rewards activity
        // by hand, keyed by the Intent that started it, as a return to that activity would deliver
        // it.
        voucher.finish()
        shadowOf(rewards).receiveResult(voucher.intent, shadowOf(voucher).resultCode, shadowOf(voucher).resultIntent)
        // Tab index 1 is the history tab.
        SignedInApp.tap(rewards.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabsLayout).getTabAt(1)!!.view)
        // The voucher must now show only under history and no longer under active.
        SignedInApp.await { SignedInApp.frame(rewards); shown(history = true) && !shown(history = false) }
        assertTrue(SignedInApp.texts(rewards).toString(), shown(history = true) && !shown(history = false))
        println("[my vouchers history] ${SignedInApp.texts(rewards)}")

        // Its menu's wishlist shows the wishlisted reward.
        SignedInApp.tap(rewards.findViewById(R.id.action_wishlist))
        // The rewards menu's wishlist item started WishlistActivity, which is built here.
        val wishlist = open(rewards, WishlistActivity::class.java)
        SignedInApp.await { "Buy 1 free 1 movie ticket" in SignedInApp.texts(wishlist) }
        assertTrue(SignedInApp.texts(wishlist).toString(), "Buy 1 free 1 movie ticket" in SignedInApp.texts(wishlist))

        // Back on rewards, by location: the tab opens with its map preview (the layout names the map fragment the code looks up).
        SignedInApp.tap(rewards.findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById(R.id.activ_reward_location_fragment))
        // The tab counts as open once its fragment, at any depth of the nested fragment managers,
        // has reached resumed.
        SignedInApp.await { frags(rewards.supportFragmentManager.fragments).any { it is ActivRewardMyLocationFragment && it.isResumed } }
        assertTrue(frags(rewards.supportFragmentManager.fragments).any { it is ActivRewardMyLocationFragment && it.isResumed })
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given one; returns
     * null when none matches.
     */
    private fun title(v: View, text: String): TextView? = if (v.isShown && v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { title(g.getChildAt(it), text) } }

    /**
     * Returns the fragments and, recursively, every child fragment beneath each one, with the
     * given list first.
     */
    private fun frags(f: List<Fragment>): List<Fragment> = f + f.flatMap { frags(it.childFragmentManager.fragments) }

    /**
     * Takes started Intents off the shadow one by one until one targets type; any Intents for
     * other activities taken on the way are consumed.
     */
    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
        // A null here means no matching start was recorded.
        assertNotNull("${type.simpleName} was not started", intent)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Taps the nearest clickable view around the text, as a finger on it would. */
    private fun click(activity: Activity, text: String) {
        // Finds the first shown TextView with exactly that text, depth first from the window's
        // decor view.
        fun find(v: View): View? = if (v.isShown && v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = find(activity.window.decorView) ?: error("no \"$text\" on screen")
        // Climbs to the nearest ancestor that has a click listener, because the tap is often
        // handled by the row rather than by the text itself.
        while (!view.hasOnClickListeners()) view = view.parent as View
        SignedInApp.tap(view)
    }
}
