package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributeStepAppealDetailsActivity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivDetailsActivity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivDetailsContainerActivity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivDetailsHistoryActivity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivDetailsV2Activity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivHistoricalFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesActivUpdateBmiActivity;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesBmiActivDetailsFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesBmiMeasurementFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesBmiProgressFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesBmiRecordContainerFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesCaloriesActivDetailsFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesDistanceActivDetailsFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepAppealDashboard;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepAppealDashboardCategory;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepsActivDetailsFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepsAppealRecordDialog;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepsAppealRejectReasonDialogFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepsAppealSubmitStatusDialogFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesStepsAppealUploadDialog;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesTimeInBedActivDetailsFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesUpdateBmiFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesUpdateBmiOutOfRangeDialog;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesVerifyBmiFragment;
import com.lantedor.newArch.features.activ.di.ActivScreenInjectorModule_ContributesWeightActivDetailsFragment;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

/**
 * Holds one Provider per screen or dialog in the activ feature. Each Provider hands out a Factory
 * for that screen's subcomponent, so a screen's object graph is built only when that screen asks
 * for it.
 */
public final class DaggerAppComponent {

	/**
	 * The root component for the app. Every subcomponent factory built here keeps a reference to
	 * this instance, so feature subcomponents resolve their shared bindings through it.
	 */
	private static final class AppComponentImpl implements AppComponent {
		/**
		 * These Provider fields are not final and stay null until initialize runs. Reading one
		 * before that gives a NullPointerException rather than a factory.
		 */
		Provider<ActivScreenInjectorModule_ContributesActivUpdateBmiActivity.ActivBmiDetailsActivitySubcomponent.Factory> activBmiDetailsActivitySubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesActivDetailsActivity.ActivDetailsActivitySubcomponent.Factory> activDetailsActivitySubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesActivDetailsContainerActivity.ActivDetailsContainerActivitySubcomponent.Factory> activDetailsContainerActivitySubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesActivDetailsHistoryActivity.ActivDetailsHistoryActivitySubcomponent.Factory> activDetailsHistoryActivitySubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesActivDetailsV2Activity.ActivDetailsV2ActivitySubcomponent.Factory> activDetailsV2ActivitySubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesActivHistoricalFragment.ActivHistoricalFragmentSubcomponent.Factory> activHistoricalFragmentSubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesBmiActivDetailsFragment.BmiActivDetailsFragmentSubcomponent.Factory> bmiActivDetailsFragmentSubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesBmiProgressFragment.BmiProgressFragmentSubcomponent.Factory> bmiProgressFragmentSubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesBmiRecordContainerFragment.BmiRecordContainerFragmentSubcomponent.Factory> bmiRecordContainerFragmentSubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesBmiMeasurementFragment.BmiRecordDetailsFragmentSubcomponent.Factory> bmiRecordDetailsFragmentSubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesCaloriesActivDetailsFragment.CaloriesActivDetailsFragmentSubcomponent.Factory> caloriesActivDetailsFragmentSubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesDistanceActivDetailsFragment.DistanceActivDetailsFragmentSubcomponent.Factory> distanceActivDetailsFragmentSubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesStepAppealDashboard.StepAppealDashboardActivitySubcomponent.Factory> stepAppealDashboardActivitySubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesStepAppealDashboardCategory.StepAppealDashboardCategoryFragmentSubcomponent.Factory> stepAppealDashboardCategoryFragmentSubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributeStepAppealDetailsActivity.StepAppealDetailsActivitySubcomponent.Factory> stepAppealDetailsActivitySubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesStepsActivDetailsFragment.StepsActivDetailsFragmentSubcomponent.Factory> stepsActivDetailsFragmentSubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesStepsAppealRecordDialog.StepsAppealRecordDialogSubcomponent.Factory> stepsAppealRecordDialogSubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesStepsAppealRejectReasonDialogFragment.StepsAppealRejectReasonDialogFragmentSubcomponent.Factory> stepsAppealRejectReasonDialogFragmentSubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesStepsAppealSubmitStatusDialogFragment.StepsAppealSubmitStatusDialogFragmentSubcomponent.Factory> stepsAppealSubmitStatusDialogFragmentSubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesStepsAppealUploadDialog.StepsAppealUploadDialogSubcomponent.Factory> stepsAppealUploadDialogSubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesTimeInBedActivDetailsFragment.TimeInBedActivDetailsFragmentSubcomponent.Factory> timeInBedActivDetailsFragmentSubcomponentFactoryProvider;

		Provider<ActivScreenInjectorModule_ContributesUpdateBmiFragment.UpdateBmiFragmentSubcomponent.Factory> updateBmiFragmentSubcomponentFactoryProvider;

		/**
		 * The anonymous Providers below capture this field rather than the outer "this". The
		 * reference they pass is the same AppComponentImpl either way, so this field and "this"
		 * must stay the same object.
		 */
		private final AppComponentImpl appComponentImpl = this;

		/**
		 * Fills in every subcomponent factory Provider. It must run before the component serves
		 * any injection, or a screen asking for its factory finds a null field. None of the
		 * Providers assigned here reads any of the module parameters.
		 */
		private void initialize(final NetworkModule networkModuleParam,
				final MentalHealthModule mentalHealthModuleParam,
				final AtwModule atwModuleParam,
				final RoomModule roomModuleParam,
				final ChangePhoneNoModule changePhoneNoModuleParam,
				final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
				final ReferralModule referralModuleParam,
				final SearchAndBookModule searchAndBookModuleParam,
				final AiniModule ainiModuleParam,
				final BookDocApp applicationParam) {
			// Each get() builds a new factory on every call and caches nothing. Two calls return
			// two distinct factories over the same parent component, so callers must not count on
			// getting the same instance back.
			this.activDetailsContainerActivitySubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesActivDetailsContainerActivity.ActivDetailsContainerActivitySubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesActivDetailsContainerActivity.ActivDetailsContainerActivitySubcomponent.Factory get() {
					// Nothing is created here when initialize runs. The factory object only comes
					// into being once a caller invokes get().
					return new ActivDetailsContainerActivitySubcomponentFactory(appComponentImpl);
				}
			};
			this.activDetailsActivitySubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesActivDetailsActivity.ActivDetailsActivitySubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesActivDetailsActivity.ActivDetailsActivitySubcomponent.Factory get() {
					return new ActivDetailsActivitySubcomponentFactory(appComponentImpl);
				}
			};
			this.activHistoricalFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesActivHistoricalFragment.ActivHistoricalFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesActivHistoricalFragment.ActivHistoricalFragmentSubcomponent.Factory get() {
					return new ActivHistoricalFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			this.bmiProgressFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesBmiProgressFragment.BmiProgressFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesBmiProgressFragment.BmiProgressFragmentSubcomponent.Factory get() {
					return new BmiProgressFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			// This field's type comes from ContributesActivUpdateBmiActivity but names
			// ActivBmiDetailsActivitySubcomponent. When renaming, keep the module class and the
			// nested subcomponent type in step with the factory class returned below.
			this.activBmiDetailsActivitySubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesActivUpdateBmiActivity.ActivBmiDetailsActivitySubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesActivUpdateBmiActivity.ActivBmiDetailsActivitySubcomponent.Factory get() {
					return new ActivBmiDetailsActivitySubcomponentFactory(appComponentImpl);
				}
			};
			this.updateBmiFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesUpdateBmiFragment.UpdateBmiFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesUpdateBmiFragment.UpdateBmiFragmentSubcomponent.Factory get() {
					return new UpdateBmiFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			this.verifyBmiFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesVerifyBmiFragment.VerifyBmiFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesVerifyBmiFragment.VerifyBmiFragmentSubcomponent.Factory get() {
					return new VerifyBmiFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			this.bmiRecordContainerFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesBmiRecordContainerFragment.BmiRecordContainerFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesBmiRecordContainerFragment.BmiRecordContainerFragmentSubcomponent.Factory get() {
					return new BmiRecordContainerFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			this.updateBmiOutOfRangeDialogSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesUpdateBmiOutOfRangeDialog.UpdateBmiOutOfRangeDialogSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesUpdateBmiOutOfRangeDialog.UpdateBmiOutOfRangeDialogSubcomponent.Factory get() {
					return new UpdateBmiOutOfRangeDialogSubcomponentFactory(appComponentImpl);
				}
			};
			// The module name, ContributesBmiMeasurementFragment, and the subcomponent name,
			// BmiRecordDetailsFragment, differ here. The field follows the subcomponent name, so
			// search by that when tracing this binding.
			this.bmiRecordDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesBmiMeasurementFragment.BmiRecordDetailsFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesBmiMeasurementFragment.BmiRecordDetailsFragmentSubcomponent.Factory get() {
					return new BmiRecordDetailsFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			this.bmiActivDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesBmiActivDetailsFragment.BmiActivDetailsFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesBmiActivDetailsFragment.BmiActivDetailsFragmentSubcomponent.Factory get() {
					return new BmiActivDetailsFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			this.caloriesActivDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesCaloriesActivDetailsFragment.CaloriesActivDetailsFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesCaloriesActivDetailsFragment.CaloriesActivDetailsFragmentSubcomponent.Factory get() {
					return new CaloriesActivDetailsFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			this.distanceActivDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesDistanceActivDetailsFragment.DistanceActivDetailsFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesDistanceActivDetailsFragment.DistanceActivDetailsFragmentSubcomponent.Factory get() {
					return new DistanceActivDetailsFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			this.stepsActivDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesStepsActivDetailsFragment.StepsActivDetailsFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesStepsActivDetailsFragment.StepsActivDetailsFragmentSubcomponent.Factory get() {
					return new StepsActivDetailsFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			this.timeInBedActivDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesTimeInBedActivDetailsFragment.TimeInBedActivDetailsFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesTimeInBedActivDetailsFragment.TimeInBedActivDetailsFragmentSubcomponent.Factory get() {
					return new TimeInBedActivDetailsFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			this.weightActivDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesWeightActivDetailsFragment.WeightActivDetailsFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesWeightActivDetailsFragment.WeightActivDetailsFragmentSubcomponent.Factory get() {
					return new WeightActivDetailsFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			this.stepsAppealUploadDialogSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesStepsAppealUploadDialog.StepsAppealUploadDialogSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesStepsAppealUploadDialog.StepsAppealUploadDialogSubcomponent.Factory get() {
					return new StepsAppealUploadDialogSubcomponentFactory(appComponentImpl);
				}
			};
			this.stepsAppealRecordDialogSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesStepsAppealRecordDialog.StepsAppealRecordDialogSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesStepsAppealRecordDialog.StepsAppealRecordDialogSubcomponent.Factory get() {
					return new StepsAppealRecordDialogSubcomponentFactory(appComponentImpl);
				}
			};
			this.stepAppealDashboardActivitySubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesStepAppealDashboard.StepAppealDashboardActivitySubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesStepAppealDashboard.StepAppealDashboardActivitySubcomponent.Factory get() {
					return new StepAppealDashboardActivitySubcomponentFactory(appComponentImpl);
				}
			};
			this.stepAppealDashboardCategoryFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesStepAppealDashboardCategory.StepAppealDashboardCategoryFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesStepAppealDashboardCategory.StepAppealDashboardCategoryFragmentSubcomponent.Factory get() {
					return new StepAppealDashboardCategoryFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			this.activDetailsHistoryActivitySubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesActivDetailsHistoryActivity.ActivDetailsHistoryActivitySubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesActivDetailsHistoryActivity.ActivDetailsHistoryActivitySubcomponent.Factory get() {
					return new ActivDetailsHistoryActivitySubcomponentFactory(appComponentImpl);
				}
			};
			this.stepsAppealRejectReasonDialogFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesStepsAppealRejectReasonDialogFragment.StepsAppealRejectReasonDialogFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesStepsAppealRejectReasonDialogFragment.StepsAppealRejectReasonDialogFragmentSubcomponent.Factory get() {
					return new StepsAppealRejectReasonDialogFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			this.stepsAppealSubmitStatusDialogFragmentSubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesStepsAppealSubmitStatusDialogFragment.StepsAppealSubmitStatusDialogFragmentSubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesStepsAppealSubmitStatusDialogFragment.StepsAppealSubmitStatusDialogFragmentSubcomponent.Factory get() {
					return new StepsAppealSubmitStatusDialogFragmentSubcomponentFactory(appComponentImpl);
				}
			};
			// This module class is spelled ContributeStepAppealDetailsActivity, without the "s"
			// the other entries use. Any reference to it must keep that exact spelling.
			this.stepAppealDetailsActivitySubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributeStepAppealDetailsActivity.StepAppealDetailsActivitySubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributeStepAppealDetailsActivity.StepAppealDetailsActivitySubcomponent.Factory get() {
					return new StepAppealDetailsActivitySubcomponentFactory(appComponentImpl);
				}
			};
			// The V2 details activity gets its own subcomponent, separate from
			// ActivDetailsActivity above. Changing one of them does not affect what the other
			// screen receives.
			this.activDetailsV2ActivitySubcomponentFactoryProvider = new Provider<ActivScreenInjectorModule_ContributesActivDetailsV2Activity.ActivDetailsV2ActivitySubcomponent.Factory>() {
				@Override
				public ActivScreenInjectorModule_ContributesActivDetailsV2Activity.ActivDetailsV2ActivitySubcomponent.Factory get() {
					return new ActivDetailsV2ActivitySubcomponentFactory(appComponentImpl);
				}
			};
		}
	}
}
