/*
 * Holds one countdown value together with its target (1 until start, 2 until end) and its unit (3
 * days, 2 hours, 1 minutes), and decides whether to show it.
 */
package com.lantedor.bookdoc.oldArch.common.model.challenges;

public class ChallengeRemainingTime {

    private int remainingTime;
    private int dateType;
    private int dateReps;

    public ChallengeRemainingTime(int remainingTime, int dateType, int datesRemainingType) {
        this.remainingTime = remainingTime;
        this.dateType = dateType;
        this.dateReps = datesRemainingType;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public int getDateType() {
        return dateType;
    }

    public int getDateReps() {
        return dateReps;
    }

    // starting (1): hidden when more than 7 days away; ending (2): hidden when more than 3 days left
    public boolean validToShow() {
        // For example, ending in 5 days gives false, and ending in 20 hours gives true.
        return ((getDateType() == 1 & !(getDateReps() == 3 && getRemainingTime() > 7))
                | (getDateType() == 2 && (getDateReps() != 3 || getRemainingTime() <= 3))
        );
    }

}
