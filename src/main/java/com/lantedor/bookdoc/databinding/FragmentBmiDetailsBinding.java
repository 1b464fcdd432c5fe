/*
 * Holds typed references to every view in the BMI details layout plus one bindable
 * BmiSummary.BmiMetadata value that drives their text and visibility. Callers get an instance only
 * through the static inflate or bind methods, which resolve R.layout.fragment_bmi_details and
 * return the concrete subclass chosen by the data binding library. That subclass fills the view
 * fields once in the constructor and implements setBmiMetaData to store the value and schedule a
 * rebind. The view fields are final and non-null, so they are usable as soon as the factory call
 * returns.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.features.bmi.BmiMeter;
import com.lantedor.bookdoc.newArch.models.BmiSummary;

/**
 * Abstract so that the data binding runtime can supply the implementation matching the layout,
 * while callers depend only on these fields and methods.
 */
public abstract class FragmentBmiDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bmiIcon;
    @NonNull
    public final RecyclerView bmiList;
    @NonNull
    public final BmiMeter bmiMeter;
    @NonNull
    public final TextView bmiTitle;
    @NonNull
    public final TextView cautionMsg;
    @NonNull
    public final TextView cautionMsgForHealthConciergeDisabled;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final TextView chatIsFreeMsg;
    @NonNull
    public final TextView chatWithBookdocNutrionist;
    @NonNull
    public final Button chatWithNutritionistBtn;
    @NonNull
    public final FrameLayout chatWithNutritionistBtnContainer;
    @NonNull
    public final TextView currentLabel;
    @NonNull
    public final TextView decreaseAmount;
    @NonNull
    public final Guideline guideline9;
    @NonNull
    public final TextView height;
    @NonNull
    public final TextView heightLabel;
    @NonNull
    public final TextView idealWeight;
    @NonNull
    public final View idealWeightBackground;
    @NonNull
    public final TextView idealWeightLabel;
    @NonNull
    public final TextView idealWeightUnit;
    @NonNull
    public final TextView increaseAmount;
    @NonNull
    public final TextView lastBMIDate;
    @NonNull
    public final Group normalVisibilityGroup;
    @NonNull
    public final TextView normalWeightMsg;
    @NonNull
    public final Group notNormalVisibilityGroup;
    @NonNull
    public final ImageView progressBar;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView topChatIsFreeMsg;
    @NonNull
    public final TextView totalNumberOfUnreadMsgs;
    @NonNull
    public final TextView warningMsg;
    @NonNull
    public final TextView weight;
    @NonNull
    public final TextView weightLabel;
    /**
     * Backing field read by getBmiMetaData and by the subclass when it recomputes view contents;
     * stays null until setBmiMetaData is called.
     */
    @Bindable
    protected BmiSummary.BmiMetadata mBmiMetaData;

    /**
     * Receives views already located in the inflated hierarchy; _localFieldCount is forwarded so
     * the base class can size its tracking of observable fields.
     */
    protected FragmentBmiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bmiIcon, RecyclerView bmiList, BmiMeter bmiMeter, TextView bmiTitle,
        TextView cautionMsg, TextView cautionMsgForHealthConciergeDisabled,
        Guideline centerGuideline, TextView chatIsFreeMsg, TextView chatWithBookdocNutrionist,
        Button chatWithNutritionistBtn, FrameLayout chatWithNutritionistBtnContainer,
        TextView currentLabel, TextView decreaseAmount, Guideline guideline9, TextView height,
        TextView heightLabel, TextView idealWeight, View idealWeightBackground,
        TextView idealWeightLabel, TextView idealWeightUnit, TextView increaseAmount,
        TextView lastBMIDate, Group normalVisibilityGroup, TextView normalWeightMsg,
        Group notNormalVisibilityGroup, ImageView progressBar, View separator,
        TextView topChatIsFreeMsg, TextView totalNumberOfUnreadMsgs, TextView warningMsg,
        TextView weight, TextView weightLabel) {
        // The base class must be set up before the view fields are assigned, because it takes
        // ownership of the root view and the component.
        super(_bindingComponent, _root, _localFieldCount);
        this.bmiIcon = bmiIcon;
        this.bmiList = bmiList;
        this.bmiMeter = bmiMeter;
        this.bmiTitle = bmiTitle;
        this.cautionMsg = cautionMsg;
        this.cautionMsgForHealthConciergeDisabled = cautionMsgForHealthConciergeDisabled;
        this.centerGuideline = centerGuideline;
        this.chatIsFreeMsg = chatIsFreeMsg;
        this.chatWithBookdocNutrionist = chatWithBookdocNutrionist;
        this.chatWithNutritionistBtn = chatWithNutritionistBtn;
        this.chatWithNutritionistBtnContainer = chatWithNutritionistBtnContainer;
        this.currentLabel = currentLabel;
        this.decreaseAmount = decreaseAmount;
        this.guideline9 = guideline9;
        this.height = height;
        this.heightLabel = heightLabel;
        this.idealWeight = idealWeight;
        this.idealWeightBackground = idealWeightBackground;
        this.idealWeightLabel = idealWeightLabel;
        this.idealWeightUnit = idealWeightUnit;
        this.increaseAmount = increaseAmount;
        this.lastBMIDate = lastBMIDate;
        this.normalVisibilityGroup = normalVisibilityGroup;
        this.normalWeightMsg = normalWeightMsg;
        this.notNormalVisibilityGroup = notNormalVisibilityGroup;
        this.progressBar = progressBar;
        this.separator = separator;
        this.topChatIsFreeMsg = topChatIsFreeMsg;
        this.totalNumberOfUnreadMsgs = totalNumberOfUnreadMsgs;
        this.warningMsg = warningMsg;
        this.weight = weight;
        this.weightLabel = weightLabel;
    }

    /**
     * Implementations store the value, mark the bindings dirty and request a rebind, so the views
     * change on the next binding pass rather than inside this call.
     */
    public abstract void setBmiMetaData(@Nullable BmiSummary.BmiMetadata bmiMetaData);

    /**
     * Returns the last value passed to setBmiMetaData, or null if none has been set.
     */
    @Nullable
    public BmiSummary.BmiMetadata getBmiMetaData() {
        return mBmiMetaData;
    }

    /**
     * Uses the application-wide default binding component; root and attachToRoot follow the usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static FragmentBmiDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end in inflateInternal with the same layout, so any of them yields the
     * same view structure.
     */
    @NonNull
    @Deprecated
    public static FragmentBmiDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBmiDetailsBinding>inflateInternal(inflater, R.layout.fragment_bmi_details, root, attachToRoot, component);
    }

    /**
     * Produces an unattached hierarchy with no parent for layout parameters; the caller must add
     * the root view itself.
     */
    @NonNull
    public static FragmentBmiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBmiDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, matching the one-argument overload.
        return ViewDataBinding.<FragmentBmiDetailsBinding>inflateInternal(inflater, R.layout.fragment_bmi_details, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from fragment_bmi_details; it does not inflate
     * anything.
     */
    @NonNull
    public static FragmentBmiDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBmiDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from this layout; a view from another layout yields a
        // binding of a different type.
        return (FragmentBmiDetailsBinding)bind(component, view, R.layout.fragment_bmi_details);
    }
}
