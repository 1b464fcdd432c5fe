/*
 * Holds one challenge as Gson fills it from a server response, and derives display values from its
 * start and end date strings. Those strings are parsed on every call with the pattern
 * "yyyy-MM-dd'T'HH:mm:ss.SSSz" through DateTimeUtils, so each date method needs both dates set and
 * in that shape. formattedPeriod and remainingTime stay null until setFormattedPeriod or
 * setRemainingTime is called. The nested PremiumData and PrizeOptions travel between Android
 * components as Parcelables, and each writes its fields in the same order its Parcel constructor
 * reads them. Two challenges are equal when their ids match.
 */
package com.lantedor.bookdoc.oldArch.common.model.challenges;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentOption;
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType;
import com.lantedor.bookdoc.oldArch.common.model.Employer;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class Challenge {

    /**
     * Gson leaves this at 0 when the response has no "id", and isMock treats 0 as a placeholder
     * challenge. It is also the only input to equals and hashCode.
     */
    @SerializedName("id")
    protected
    int id;
    @SerializedName("image")
    protected
    ChallengeImage image;
    /**
     * Kept as the raw server string. Each date method re-parses it rather than caching a Date, so
     * a setter change takes effect on the next call.
     */
    @SerializedName("start_date")
    protected
    String startDate;
    @SerializedName("end_date")
    protected
    String endDate;
    @SerializedName("goal")
    protected
    int goal;
    @SerializedName("my_rank")
    protected
    int rank;
    @SerializedName("my_score")
    protected
    int score;
    @SerializedName("employer")
    protected
    Employer employer;
    /**
     * Compared by exact, case-sensitive match against TYPE_SOLO in hasAchievedTheGoal.
     */
    @SerializedName("challenge_type")
    protected
    String type;
    @SerializedName("premium")
    protected
    boolean premium;
    @SerializedName("premium_data")
    protected
    PremiumData premiumData;
    @SerializedName("participant_count")
    protected
    int numberJoined;
    @SerializedName("prize_chart")
    protected
    String prizeChart;
    @SerializedName("prize_options")
    protected
    List<PrizeOptions> prizeOptions;
    @SerializedName("has_joined")
    protected
    boolean hasJoined;
    @SerializedName("ui")
    protected
    String ui;
    @SerializedName("remark")
    private String remark;
    @SerializedName("activity_type")
    private ChallengeActivityType activityType;
    public final static String TYPE_SOLO = "solo";
    public final static String TYPE_RANK = "rank";
    public final static String JOINED_PREMIUM = "premium";
    @SerializedName("name")
    private String titleChallenges;
    /**
     * Has no SerializedName, and is normally filled by setRemainingTime from a current-date
     * string. It stays null if that is never called or is called with null.
     */
    private ChallengeRemainingTime remainingTime;
    /**
     * Gson skips transient fields, so this is always null after parsing until setFormattedPeriod
     * computes it.
     */
    private transient String formattedPeriod;
    /**
     * Starts as true and changes only through setCorporateChallenge, unless the payload carries a
     * key spelled like the field itself, since no SerializedName is given.
     */
    private boolean isCorporateChallenge = true;
    @SerializedName("e_certificate")
    private ChallengeEcertificateResponse eCertificate;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ChallengeEcertificateResponse geteCertificate() {
        return eCertificate;
    }

    /**
     * Gives false rather than null when the certificate object or its enabled flag is missing, so
     * callers can unbox the result directly.
     */
    public Boolean isCertificateAvailable() {
        return eCertificate != null && eCertificate.getEnabled() != null && eCertificate.getEnabled();
    }

    public String getUi() {
        return ui;
    }

    public ChallengeActivityType getActivityType() {
        return activityType;
    }

    public void setUi(String ui) {
        this.ui = ui;
    }

    public String getPrizeChart() {
        return prizeChart;
    }

    public void setPrizeChart(String prizeChart) {
        this.prizeChart = prizeChart;
    }

    public List<PrizeOptions> getPrizeOptions() {
        return prizeOptions;
    }

    public void setPrizeOptions(List<PrizeOptions> prizeOptions) {
        this.prizeOptions = prizeOptions;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public int getNumberJoined() {
        return numberJoined;
    }

    public void setNumberJoined(int numberJoined) {
        this.numberJoined = numberJoined;
    }

    /**
     * Reads titleChallenges, which Gson fills from the "name" key.
     */
    public String getName() {
        return titleChallenges;
    }

    public void setTitleChallenges(String titleChallenges) {
        this.titleChallenges = titleChallenges;
    }

    public boolean isCorporateChallenge() {
        return isCorporateChallenge;
    }

    public void setCorporateChallenge(boolean corporateChallenge) {
        isCorporateChallenge = corporateChallenge;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ChallengeImage getImage() {
        return image;
    }

    public void setImage(ChallengeImage image) {
        this.image = image;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public Employer getEmployer() {
        return employer;
    }

    public void setEmployer(Employer employer) {
        this.employer = employer;
    }

    public String getFormattedPeriod() {
        return formattedPeriod;
    }

    public void setFormattedPeriod() {
        // Both dates must be present and parseable, because the Date returned by parse is
        // dereferenced at once.
        String endDate = getEndDate();
        // The Joda DateTime is built from epoch milliseconds, so it shows day and month in the
        // device's default time zone rather than the zone in the string.
        DateTime end = new DateTime(DateTimeUtils.parse(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSSz").getTime());
        String startDate = getStartDate();
        DateTime start = new DateTime(DateTimeUtils.parse(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSz").getTime());

        // Only the end date supplies the year. A period that spans a year boundary therefore shows
        // a single year: the end one.
        this.formattedPeriod =
                String.format("%s - %s %s",
                        start.toString("dd MMM"),
                        end.toString("dd MMM"),
                        end.toString(" yyyy"));

    }

    public boolean hasAchievedTheGoal() {
        // Only solo challenges can reach their goal, so rank challenges always give false here.
        // For example, goal 10 with score 10 gives true, and score 9 gives false.
        return TYPE_SOLO.equals(type) && getScore() >= getGoal();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isMock() {
        // Relies on real challenges never having id 0.
        return (id == 0);
    }

    public boolean isHasJoined() {
        return hasJoined;
    }

    public void setHasJoined(boolean hasJoined) {
        this.hasJoined = hasJoined;
    }

    public ChallengeRemainingTime getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String currentDate) {
        // A null date returns early and keeps any earlier remainingTime, instead of clearing it.
        if (currentDate == null) {
            return;
        }
        this.remainingTime = calculateChallengeRemainingTime(currentDate);
    }


    public PremiumData getPremiumData() {
        return premiumData;
    }

    public void setPremiumData(PremiumData premiumData) {
        this.premiumData = premiumData;
    }

    public boolean isChallengeEnded(String currentDate) {
        Date challengeEnd = DateTimeUtils.parse(getEndDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSz");
        Date current = DateTimeUtils.parse(currentDate, "yyyy-MM-dd'T'HH:mm:ss.SSSz");

        // The comparison is strict, so an end time equal to the current time does not count as
        // ended.
        return challengeEnd.before(current);
    }

    // remaining time type: 1 = until start, 2 = until end
    public ChallengeRemainingTime calculateChallengeRemainingTime(String current) {
        // All three strings go through the same pattern, so the current time must come in the
        // server's format, not the device's.
        Date challengeStart = DateTimeUtils.parse(getStartDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSz");
        Date challengEnd = DateTimeUtils.parse(getEndDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSz");
        Date currentTime = DateTimeUtils.parse(current, "yyyy-MM-dd'T'HH:mm:ss.SSSz");
        // If the start is still ahead, the countdown runs to the start with type 1. Otherwise,
        // including when start equals now, it runs to the end with type 2, even when the end has
        // already passed.
        return challengeStart.compareTo(currentTime) > 0 ? getChallengeRemainingTime(challengeStart, currentTime, 1) : getChallengeRemainingTime
                (challengEnd, currentTime, 2);
    }


    // date reps: 3 = days, 2 = hours, 1 = minutes
    protected ChallengeRemainingTime getChallengeRemainingTime(Date startOrEndDate, Date currentDate, int remainingTimeType) {
        double remainingTime;
        int dateReps;
        // A positive duration means the target is ahead of the current time. A target in the past
        // gives a negative duration.
        long duration = startOrEndDate.getTime() - currentDate.getTime();
        // toHours truncates toward zero, so 90 minutes becomes 1 hour and 59 minutes becomes 0.
        long diffInHours = TimeUnit.MILLISECONDS.toHours(duration);
        if (diffInHours >= 24) {
            // Days are rounded, not truncated. For example, 36 hours gives 1.5, which rounds to 2
            // days, while 35 hours gives about 1.46, which rounds to 1 day.
            remainingTime = Math.round(diffInHours / 24.0);
            dateReps = 3;
        } else if (diffInHours >= 1) {
            remainingTime = diffInHours;
            dateReps = 2;
        } else {
            // Used for anything under one hour, including negative durations. An end passed 2 days
            // ago reaches here as -48 hours and yields -2880 minutes.
            remainingTime = TimeUnit.MILLISECONDS.toMinutes(duration);
            dateReps = 1;
        }
        // The double only ever holds whole numbers here, so the int cast does not cut off any
        // fraction.
        return new ChallengeRemainingTime((int) remainingTime, remainingTimeType, dateReps);
    }

    public boolean isStarted(String currentDate) {
        Date challengeStart = DateTimeUtils.parse(getStartDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSz");
        Date current = DateTimeUtils.parse(currentDate, "yyyy-MM-dd'T'HH:mm:ss.SSSz");
        // The comparison is strict: at exactly the start instant the challenge is not yet started.
        return current.after(challengeStart);
    }

    public boolean isJoined(final String joinedStatus) {

        // Matches "joined" in any letter case, and a null status gives false instead of throwing.
        return ((joinedStatus != null) && joinedStatus.equalsIgnoreCase(JOINED_STATUS));
    }


    private final static String JOINED_STATUS = "joined";

    /**
     * Pricing details of a premium challenge. Gson fills it from "premium_data", and Android can
     * send it between components through the Parcel constructor and writeToParcel.
     */
    public static class PremiumData implements Parcelable {
        @SerializedName("price")
        private float price;
        @SerializedName("currency")
        private String currency;
        @SerializedName("shipping_fee")
        private float shippingFee;
        @SerializedName("discount")
        private float discount;
        @SerializedName("tax")
        private float tax;
        @SerializedName("tax_amount")
        private float taxAmount;
        @SerializedName("amount")
        private float amount;
        @SerializedName("early_birds_discount")
        private float earlyBirdsDiscount;
        @SerializedName("tax_percentage")
        private int taxPercentage;
        @SerializedName("early_birds_discount_ends")
        private String earlyBirdsDiscountEnds;

        @SerializedName("payment_options")
        private List<PaymentOption> paymentOptions;

        public List<PaymentOption> getPaymentOptions() {
            return paymentOptions;
        }

        public void setPaymentOptions(List<PaymentOption> paymentOptions) {
            this.paymentOptions = paymentOptions;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Reordering or adding a
         * field on one side only would shift every later value.
         */
        protected PremiumData(Parcel in) {
            price = in.readFloat();
            currency = in.readString();
            shippingFee = in.readFloat();
            discount = in.readFloat();
            tax = in.readFloat();
            taxAmount = in.readFloat();
            amount = in.readFloat();
            earlyBirdsDiscount = in.readFloat();
            taxPercentage = in.readInt();
            earlyBirdsDiscountEnds = in.readString();
            // Uses PaymentOption's class loader so the list's elements can be rebuilt. It pairs
            // with writeList at the end of writeToParcel.
            paymentOptions = in.readArrayList(PaymentOption.class.getClassLoader());
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDisplayCurrency() {
            // Switching on a String needs currency to be non-null. Only "MYR" is mapped, to "RM",
            // and any other code is returned as it is.
            switch (currency) {
                case "MYR":
                    return "RM";
                default:
                    return currency;
            }
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public float getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(float shippingFee) {
            this.shippingFee = shippingFee;
        }

        public float getDiscount() {
            return discount;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public float getTax() {
            return tax;
        }

        public void setTax(float tax) {
            this.tax = tax;
        }

        public float getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(float taxAmount) {
            this.taxAmount = taxAmount;
        }

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public float getEarlyBirdsDiscount() {
            return earlyBirdsDiscount;
        }

        public void setEarlyBirdsDiscount(float earlyBirdsDiscount) {
            this.earlyBirdsDiscount = earlyBirdsDiscount;
        }

        public int getTaxPercentage() {
            return taxPercentage;
        }

        private void setTaxPercentage(int taxPercentage) {
            this.taxPercentage = taxPercentage;
        }

        public String getEarlyBirdsDiscountEnds() {
            return earlyBirdsDiscountEnds;
        }

        public void setEarlyBirdsDiscountEnds(String earlyBirdsDiscountEnds) {
            this.earlyBirdsDiscountEnds = earlyBirdsDiscountEnds;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor field for field. price is first
            // and the payment options list is last.
            dest.writeFloat(this.price);
            dest.writeString(this.currency);
            dest.writeFloat(this.shippingFee);
            dest.writeFloat(this.discount);
            dest.writeFloat(this.tax);
            dest.writeFloat(this.taxAmount);
            dest.writeFloat(this.amount);
            dest.writeFloat(this.earlyBirdsDiscount);
            dest.writeInt(this.taxPercentage);
            dest.writeString(this.earlyBirdsDiscountEnds);
            dest.writeList(this.paymentOptions);
        }

        /**
         * Android finds this static CREATOR field by name when it rebuilds a PremiumData from a
         * Parcel.
         */
        public static final Parcelable.Creator<PremiumData> CREATOR = new Parcelable
                .Creator<PremiumData>() {
            @Override
            public PremiumData createFromParcel(Parcel source) {
                return new PremiumData(source);
            }

            @Override
            public PremiumData[] newArray(int size) {
                return new PremiumData[size];
            }
        };
    }

    public static class PrizeOptions implements Parcelable, RadioButtonDialogList.DialogSelectable {
        /**
         * The parcel carries only id and name. The selection flag is not written, so a rebuilt
         * option starts out unselected.
         */
        protected PrizeOptions(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        private Boolean isSelected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        public static final Parcelable.Creator<PrizeOptions> CREATOR = new Parcelable
                .Creator<PrizeOptions>() {
            @Override
            public PrizeOptions createFromParcel(Parcel source) {
                return new PrizeOptions(source);
            }

            @Override
            public PrizeOptions[] newArray(int size) {
                return new PrizeOptions[size];
            }
        };

        @Override
        public String getSelectedLabel() {
            return name;
        }

        @Override
        public boolean isSelected() {
            // isSelected is a Boolean that stays null until setSelected is called, and a null value
            // counts as not selected.
            return Boolean.TRUE.equals(isSelected);
        }

        @Override
        public Integer getItemId() {
            return null;
        }

        @Override
        public void setSelected(boolean select) {
            isSelected = select;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Challenge challenge = (Challenge) o;
        return id == challenge.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
