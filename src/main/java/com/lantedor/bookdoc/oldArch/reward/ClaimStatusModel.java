package com.lantedor.bookdoc.oldArch.reward;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

/**
 * Holds one snapshot of the reward claim state; the day fields are computed once from the server
 * timestamp and never refreshed.
 */
public class ClaimStatusModel {

  private final boolean canRedeem;
  private final boolean isUserFirstMonth;
  private final int daysToClaim;
  private final int dayOfTheMonth;
  private final int daysInsideCurrentMonth;
  private final boolean lastTierIsNull;

  public ClaimStatusModel(long serverTimeStamp, boolean canRedeem, boolean isUserFirstMonth, int daysToClaim, boolean lastTierIsNull) {
    this.canRedeem = canRedeem;
    this.isUserFirstMonth = isUserFirstMonth;
    this.daysToClaim = daysToClaim;
    this.lastTierIsNull = lastTierIsNull;
    // Uses the device's default zone, so the same server timestamp can land on a different day
    // near midnight, e.g. the 31st in one zone and the 1st in another.
    ZonedDateTime time = Instant.ofEpochMilli(serverTimeStamp).atZone(ZoneId.systemDefault());
    this.dayOfTheMonth = time.getDayOfMonth();
    this.daysInsideCurrentMonth = time.toLocalDate().lengthOfMonth();
  }


  //Returns true if user still can claim his reward, OR when today is still within the first daysToClaim days of the month
  public boolean isWithinClaimPeriod() {
     // With daysToClaim of 5, days 1 to 5 count as inside the period even when canRedeem is false;
     // daysToClaim of 0 leaves only canRedeem.
     return canRedeem || (dayOfTheMonth <= daysToClaim);
  }

  public boolean shouldShowClaimRewards() {
    return canRedeem;
  }

  //Returns true when the user is not in his first month, cannot redeem and has no previous tier
  public boolean shouldShowNoPreviousTier() {
    return !isUserFirstMonth && !canRedeem && lastTierIsNull;
  }

  public int getNumberOfDaysInCurrentMonth(){
    return daysInsideCurrentMonth;
  }

  public int getTodayDayOfTheMonth(){
    return dayOfTheMonth;
  }

  public int getDaysToClaim() {
    return daysToClaim;
  }

  //Returns true when today is last day of the month
  public boolean isLastDayOfTheMonth() {
    // On a 30-day month this holds only on the 30th; lengthOfMonth accounts for leap years, so
    // February gives 28 or 29.
    return daysInsideCurrentMonth == dayOfTheMonth;
  }
}
