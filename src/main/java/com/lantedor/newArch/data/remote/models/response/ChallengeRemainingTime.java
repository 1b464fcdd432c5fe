package com.lantedor.newArch.data.remote.models.response;

/**
 * Carries a remaining-time count with its date type and repetition count, and decides whether it
 * should be displayed.
 */
public class ChallengeRemainingTime {
    private int remainingTime;
    private int dateType;
    private int dateReps;

    public ChallengeRemainingTime(int remainingTime, int dateType, int dateReps) {
        this.remainingTime = remainingTime;
        this.dateType = dateType;
        this.dateReps = dateReps;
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

    /**
     * Any date type other than 1 or 2 is never shown. For example, type 2 with reps 3 is shown at
     * 3 left and hidden at 4 left.
     */
    public boolean validToShow() {
        // Type 1 is hidden only for reps 3 with more than 7 left; type 2 is hidden only for reps 3 with more than 3 left
        return ((getDateType() == 1) & !((getDateReps() == 3) && getRemainingTime() > 7))
                || (getDateType() == 2) && (getDateReps() != 3 || getRemainingTime() <= 3);

    }
}
