/*
 * Registers each activ-feature activity, fragment and dialog with dagger.android so they can be
 * member-injected. For each @ContributesAndroidInjector method, Dagger generates a subcomponent
 * and an injector factory keyed on the returned class, and nothing calls the method directly. A
 * screen that asks for injection but is not listed here gets no factory and fails at runtime.
 */
package com.lantedor.newArch.features.activ.di

import com.lantedor.newArch.features.activ.bmi.ActivBmiDetailsActivity
import com.lantedor.newArch.features.activ.bmi.BmiProgressFragment
import com.lantedor.newArch.features.activ.bmi.VerifyBmiFragment
import com.lantedor.newArch.features.activ.bmi.update.BmiRecordContainerFragment
import com.lantedor.newArch.features.activ.bmi.update.BmiRecordDetailsFragment
import com.lantedor.newArch.features.activ.bmi.update.UpdateBmiFragment
import com.lantedor.newArch.features.activ.bmi.update.UpdateBmiOutOfRangeDialog
import com.lantedor.newArch.features.activ.details.ActivDetailsActivity
import com.lantedor.newArch.features.activ.details.ActivDetailsContainerActivity
import com.lantedor.newArch.features.activ.details.ActivHistoricalFragment
import com.lantedor.newArch.features.activ.details.StepsAppealRecordDialog
import com.lantedor.newArch.features.activ.details.StepsAppealUploadDialog
import com.lantedor.newArch.features.activ.details.activity.ActivDetailsHistoryActivity
import com.lantedor.newArch.features.activ.details.activity.ActivDetailsV2Activity
import com.lantedor.newArch.features.activ.details.activity.StepAppealDashboardActivity
import com.lantedor.newArch.features.activ.details.fragment.StepAppealDashboardCategoryFragment
import com.lantedor.newArch.features.activ.details.fragment.StepsAppealRejectReasonDialogFragment
import com.lantedor.newArch.features.activ.details.fragment.StepsAppealSubmitStatusDialogFragment
import com.lantedor.newArch.features.activ.details.types.BmiActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.CaloriesActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.DistanceActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.StepsActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.TimeInBedActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.WeightActivDetailsFragment
import com.lantedor.newArch.features.stepappeal.view.StepAppealDetailsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ActivScreenInjectorModule {
    /**
     * Dagger keys the generated injector on the return type, not the method name, so this
     * registers ActivBmiDetailsActivity.
     */
    @ContributesAndroidInjector
    fun contributesActivUpdateBmiActivity(): ActivBmiDetailsActivity

    /**
     * Dialogs are registered like fragments, but a dialog still has to request injection itself
     * before these bindings reach it.
     */
    @ContributesAndroidInjector
    fun contributesUpdateBmiOutOfRangeDialog(): UpdateBmiOutOfRangeDialog

    @ContributesAndroidInjector
    fun contributesBmiRecordContainerFragment(): BmiRecordContainerFragment

    @ContributesAndroidInjector
    fun contributesBmiProgressFragment(): BmiProgressFragment

    /**
     * Here too only the return type counts, so the injector is for BmiRecordDetailsFragment.
     */
    @ContributesAndroidInjector
    fun contributesBmiMeasurementFragment(): BmiRecordDetailsFragment

    @ContributesAndroidInjector
    fun contributesUpdateBmiFragment(): UpdateBmiFragment

    @ContributesAndroidInjector
    fun contributesVerifyBmiFragment(): VerifyBmiFragment

    /**
     * No modules are listed on these annotations, so each generated subcomponent resolves
     * dependencies, such as the ViewModel map, only from its parent component.
     */
    @ContributesAndroidInjector
    fun contributesActivDetailsActivity(): ActivDetailsActivity

    @ContributesAndroidInjector
    fun contributesActivDetailsContainerActivity(): ActivDetailsContainerActivity

    @ContributesAndroidInjector
    fun contributesActivHistoricalFragment(): ActivHistoricalFragment

    /**
     * StepAppealDetailsActivity comes from the stepappeal package but is registered here, so it
     * can only be injected through a component that installs this module.
     */
    @ContributesAndroidInjector
    fun contributeStepAppealDetailsActivity(): StepAppealDetailsActivity

    /**
     * Each metric-specific details fragment needs its own entry, so a new metric type needs a
     * matching method.
     */
    @ContributesAndroidInjector
    fun contributesBmiActivDetailsFragment(): BmiActivDetailsFragment


    @ContributesAndroidInjector
    fun contributesStepsActivDetailsFragment(): StepsActivDetailsFragment

    @ContributesAndroidInjector
    fun contributesCaloriesActivDetailsFragment(): CaloriesActivDetailsFragment

    @ContributesAndroidInjector
    fun contributesDistanceActivDetailsFragment(): DistanceActivDetailsFragment

    @ContributesAndroidInjector
    fun contributesWeightActivDetailsFragment(): WeightActivDetailsFragment

    @ContributesAndroidInjector
    fun contributesTimeInBedActivDetailsFragment(): TimeInBedActivDetailsFragment


    /**
     * Appeal record, upload, submit-status and reject-reason dialogs each get their own injector
     * because dagger.android looks up factories by exact class.
     */
    @ContributesAndroidInjector
    fun contributesStepsAppealRecordDialog(): StepsAppealRecordDialog

    @ContributesAndroidInjector
    fun contributesStepsAppealUploadDialog(): StepsAppealUploadDialog

    @ContributesAndroidInjector
    fun contributesStepsAppealSubmitStatusDialogFragment(): StepsAppealSubmitStatusDialogFragment

    @ContributesAndroidInjector
    fun contributesStepsAppealRejectReasonDialogFragment(): StepsAppealRejectReasonDialogFragment

    @ContributesAndroidInjector
    fun contributesActivDetailsHistoryActivity(): ActivDetailsHistoryActivity

    @ContributesAndroidInjector
    fun contributesStepAppealDashboard(): StepAppealDashboardActivity

    @ContributesAndroidInjector
    fun contributesStepAppealDashboardCategory(): StepAppealDashboardCategoryFragment


    /**
     * The V2 details activity is registered separately from ActivDetailsActivity, and one entry
     * does not cover the other.
     */
    @ContributesAndroidInjector
    fun contributesActivDetailsV2Activity(): ActivDetailsV2Activity

}
