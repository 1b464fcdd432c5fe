package com.lantedor.oldArch.reward;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

/**
 * Model class created to store the information regarding if the user can claim his rewards
 * depending on the date.
 */
public class ClaimStatusModel {
    private final boolean canRedeem;
    private final boolean lastTierIsNull;
    private final boolean isUserFirstMonth;
    private final int daysToClaim;
    private final int daysInsideCurrentMonth;
    private final int dayOfTheMonth;

    /**
     * @param serverTimeStamp The unix time stamp on milliseconds of the current date from the server
     * @param canRedeem A boolean that contains if the user is eligible to redeem his reward
     * @param isUserFirstMonth A boolean that tells if the user is on his first month or not
     * @param daysToClaim An int containing the number of days to claim rewards
     */
    public ClaimStatusModel(long serverTimeStamp, boolean canRedeem, boolean isUserFirstMonth, int daysToClaim, boolean lastTierIsNull) {
        this.canRedeem = canRedeem;
        this.isUserFirstMonth = isUserFirstMonth;
        this.daysToClaim = daysToClaim;
        this.lastTierIsNull = lastTierIsNull;

        // Uses the device's default time zone even though the variable is named utc, so the day of
        // month follows local time.
        ZonedDateTime utc = Instant.ofEpochMilli(serverTimeStamp).atZone(ZoneId.systemDefault());
        this.dayOfTheMonth = utc.getDayOfMonth();
        // Month length in that zone, e.g. 29 for February in a leap year.
        this.daysInsideCurrentMonth = utc.toLocalDate().lengthOfMonth();
    }

    /**
     * The claim window runs from day 1 through daysToClaim inclusive; with daysToClaim 5, day 5 is
     * inside and day 6 is outside.
     */
    public boolean isWithinClaimPeriod() {
        //Claiming is always allowed when the server says so,
        //even if it is outside the claim days.
        return canRedeem || dayOfTheMonth <= daysToClaim;
    }

    public boolean shouldShowClaimRewards(){
        return canRedeem;
    }

    public boolean shouldShowNoPreviousTier(){
        // True only when the user is past the first month, cannot redeem, and has no last tier.
        return !isUserFirstMonth && !canRedeem && lastTierIsNull;
    }

    public int getNumberOfDaysInCurrentMonth() {
        return daysInsideCurrentMonth;
    }

    public int getTodayDayOfTheMonth() {
        return dayOfTheMonth;
    }

    public int getDaysToClaim() {
        return daysToClaim;
    }

    /**
     * On 31 January both values are 31, so this returns true.
     */
    public boolean isLastDayOfTheMonth(){
        return daysInsideCurrentMonth == dayOfTheMonth;
    }
}
