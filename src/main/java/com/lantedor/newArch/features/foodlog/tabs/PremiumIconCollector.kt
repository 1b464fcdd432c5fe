/*
 * Turns three combined values into the home tab's upgrade-reminder banner. The first two are a
 * premium-plus response and a public-premium response. If either is loading, progress is shown; if
 * either failed, progress is hidden. The banner is updated only when both succeeded. A membership
 * is picked from the two responses and the days left to its expiry are counted. The banner is then
 * shown only inside a package-specific window before expiry, with a label and upgrade route that
 * depend on the package type.
 */
package com.lantedor.newArch.features.foodlog.tabs

import android.view.View

import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.newArch.models.userinfo.PackageType
import com.lantedor.newArch.models.userinfo.PublicPremium
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.User

import java.time.LocalDate
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.flow.FlowCollector

class PremiumIconCollector(
    private val fragment: HomeTabFragment
) : FlowCollector<Triple<Resource<PremiumPlus>, Resource<PublicPremium>, User?>> {
    override suspend fun emit(value: Triple<Resource<PremiumPlus>, Resource<PublicPremium>, User?>) {
        val response1 = value.first
        val response2 = value.second

        val user = value.third

        // Loading is tested before Failure, so one response loading while the other has failed
        // still shows progress.
        when {
            (response1 is Resource.Loading) || (response2 is Resource.Loading) -> {
                fragment.showProgress()
            }

            (response1 is Resource.Failure) || (response2 is Resource.Failure) -> {
                fragment.hideProgress()
            }

            response1 is Resource.Success && response2 is Resource.Success -> {
                fragment.hideProgress()
                val data1 = response1.data
                val data2 = response2.data

                val membership = when {
                    // The first response wins only when its membership has a package. Otherwise
                    // the second response's membership is used, even if that one has no package,
                    // and with no second data the membership is null.
                    data1?.membership?.`package` != null -> {
                        data1?.membership
                    }

                    data2 != null -> data2.membership
                    else -> null
                }


                val daysLeft = membership?.expiryDate?.let {
                    val today = LocalDate.now()
                    // The count is whole days from today to expiry and goes negative once expiry
                    // has passed; today the 10th with expiry on the 12th gives 2.
                    val daysBetween = ChronoUnit.DAYS.between(today, it)
                    daysBetween
                }

                // One is added so the expiry day itself counts; 2 days between becomes "3 days",
                // and expiry today (0) becomes "1 day".
                val roundedUpDaysLeft = daysLeft?.let { days ->
                    (days + 1).toInt()
                }

                // Package values not listed below fall through without touching the banner,
                // leaving its previous state in place.
                when (membership?.`package`) {
                    PackageType.PREMIUM_PLUS_TRIAL -> {
                        // The trial window is 0..2 days between, so the banner reads 1 to 3 days;
                        // expired (negative) or later dates hide it. The two null checks always
                        // agree, since the rounded value exists exactly when daysLeft does.
                        if (roundedUpDaysLeft == null || daysLeft == null ||
                            daysLeft !in 0..2
                        ) {
                            // Hide upgrade reminder
                            fragment.binding.clUpgradeReminder.visibility = View.GONE
                        } else {

                            // The rounded count is used both to pick the plural form and as the
                            // format argument.
                            val daysLeftFormatted =
                                fragment.resources.getQuantityString(
                                    R.plurals.days,
                                    roundedUpDaysLeft,
                                    roundedUpDaysLeft
                                )

                            fragment.binding.clUpgradeReminder.visibility = View.VISIBLE
                            fragment.binding.tvUpgradeReminder.text = "Your FREE Trial ends in $daysLeftFormatted."
                            fragment.binding.btnUpgrade.text = fragment.getString(R.string.general_upgrade)

                            // Only the trial branch logs an analytics event before navigating; the
                            // other packages navigate without logging.
                            fragment.binding.btnUpgrade.setOnClickListener {
                                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__flp_home_upgrade_premium")
                                NavigationUtils.navigateToPremiumPlusUpgrade(fragment.childFragmentManager)
                            }
                        }
                    }

                    // The three-month window is 0..6 days between, so the banner reads 1 to 7
                    // days.
                    PackageType.PREMIUM_PLUS_THREE_MONTHS_PACKAGE -> {
                        if (roundedUpDaysLeft == null || daysLeft == null ||
                            daysLeft !in 0..6
                        ) {
                            // Hide upgrade reminder
                            fragment.binding.clUpgradeReminder.visibility = View.GONE
                        } else {

                            val daysLeftFormatted =
                                fragment.resources.getQuantityString(
                                    R.plurals.days,
                                    roundedUpDaysLeft,
                                    roundedUpDaysLeft
                                )

                            fragment.binding.clUpgradeReminder.visibility = View.VISIBLE
                            fragment.binding.tvUpgradeReminder.text = "Your subscription ends in $daysLeftFormatted."
                            // Paid packages show a renew label instead of the upgrade label used
                            // for the trial.
                            fragment.binding.btnUpgrade.text = fragment.getString(R.string.general_renew)

                            fragment.binding.btnUpgrade.setOnClickListener {
                                NavigationUtils.navigateToPremiumPlusUpgrade(fragment.childFragmentManager)
                            }
                        }
                    }

                    // Monthly and yearly packages use the context-based upgrade route, not the
                    // child-fragment-manager route used by premium-plus packages.
                    PackageType.MONTHLY_PACKAGE -> {
                        if (roundedUpDaysLeft == null || daysLeft == null ||
                            daysLeft !in 0..2
                        ) {
                            // Hide upgrade reminder
                            fragment.binding.clUpgradeReminder.visibility = View.GONE
                        } else {

                            val daysLeftFormatted =
                                fragment.resources.getQuantityString(
                                    R.plurals.days,
                                    roundedUpDaysLeft,
                                    roundedUpDaysLeft
                                )

                            fragment.binding.clUpgradeReminder.visibility = View.VISIBLE
                            fragment.binding.tvUpgradeReminder.text = "Your subscription ends in $daysLeftFormatted."
                            fragment.binding.btnUpgrade.text = fragment.getString(R.string.general_renew)

                            fragment.binding.btnUpgrade.setOnClickListener {
                                NavigationUtils.navigateToUpgrade(fragment.requireContext())
                            }
                        }
                    }

                    PackageType.YEARLY_PACKAGE -> {
                        if (roundedUpDaysLeft == null || daysLeft == null ||
                            daysLeft !in 0..6
                        ) {
                            // Hide upgrade reminder
                            fragment.binding.clUpgradeReminder.visibility = View.GONE
                        } else {

                            val daysLeftFormatted =
                                fragment.resources.getQuantityString(
                                    R.plurals.days,
                                    roundedUpDaysLeft,
                                    roundedUpDaysLeft
                                )

                            fragment.binding.clUpgradeReminder.visibility = View.VISIBLE
                            fragment.binding.tvUpgradeReminder.text = "Your subscription ends in $daysLeftFormatted."
                            fragment.binding.btnUpgrade.text = fragment.getString(R.string.general_renew)

                            fragment.binding.btnUpgrade.setOnClickListener {
                                NavigationUtils.navigateToUpgrade(fragment.requireContext())
                            }
                        }
                    }

                    // A missing membership or a membership without a package always hides the
                    // banner.
                    null -> {
                        // Hide upgrade reminder
                        fragment.binding.clUpgradeReminder.visibility = View.GONE
                    }
                }
            }
        }
    }
}
