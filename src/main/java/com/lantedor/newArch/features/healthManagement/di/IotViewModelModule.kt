/*
 * Contributes health-management view models to a Dagger map keyed by view-model class, so that a
 * single consumer of the map can create any of them by class. Each @Binds @IntoMap method adds one
 * entry. The key is the class named in @ViewModelKey, and the value is a provider that builds the
 * parameter type. Dagger merges these entries with those from other modules into one Map<Class<out
 * ViewModel>, Provider<ViewModel>> in whichever component installs HealthManagementModule. Nothing
 * calls these methods; they only describe the graph.
 */
package com.lantedor.newArch.features.healthManagement.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.healthManagement.AboutMonitorViewModel
import com.lantedor.newArch.features.healthManagement.AddBloodGlucoseViewModel
import com.lantedor.newArch.features.healthManagement.AddBloodPressureViewModel
import com.lantedor.newArch.features.healthManagement.AddBodyFatViewModel
import com.lantedor.newArch.features.healthManagement.AddCaloriesViewModel
import com.lantedor.newArch.features.healthManagement.AddCholesterolViewModel
import com.lantedor.newArch.features.healthManagement.AddHeartRateViewModel
import com.lantedor.newArch.features.healthManagement.AddHeightViewModel
import com.lantedor.newArch.features.healthManagement.AddMuscleMassViewModel
import com.lantedor.newArch.features.healthManagement.AddSleepTimeViewModel
import com.lantedor.newArch.features.healthManagement.AddVisceralFatViewModel
import com.lantedor.newArch.features.healthManagement.AddWeightViewModel
import com.lantedor.newArch.features.healthManagement.DetailsBMIViewModel
import com.lantedor.newArch.features.healthManagement.DetailsBloodGlucoseViewModel
import com.lantedor.newArch.features.healthManagement.DetailsBloodPressureViewModel
import com.lantedor.newArch.features.healthManagement.DetailsBodyFatViewModel
import com.lantedor.newArch.features.healthManagement.DetailsCaloriesViewModel
import com.lantedor.newArch.features.healthManagement.DetailsCholesterolViewModel
import com.lantedor.newArch.features.healthManagement.DetailsHeartRateViewModel
import com.lantedor.newArch.features.healthManagement.DetailsMuscleMassViewModel
import com.lantedor.newArch.features.healthManagement.DetailsSleepTimeViewModel
import com.lantedor.newArch.features.healthManagement.DetailsVisceralFatViewModel
import com.lantedor.newArch.features.healthManagement.DetailsWeightViewModel
import com.lantedor.newArch.features.healthManagement.IotInitialViewModel
import com.lantedor.newArch.features.healthManagement.MainMonitorViewModel
import com.lantedor.newArch.features.healthManagement.SelectDeviceViewModel
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BloodGlucoseDetailsViewModel
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BloodPressureDetailsViewModel
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BodyFatDetailsViewModel
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.HealthDataDetailsViewModel
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.MuscleMassDetailsViewModel
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.TotalCholesterolDetailsViewModel
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.VisceralFatDetailsViewModel
import com.lantedor.newArch.features.healthManagement.dataentry.viewmodel.HealthDataEntryViewModel
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.CheckHealthDataSummaryViewModel
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.CheckWearableViewModel
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.NavigateToFoodLogViewModel
import com.lantedor.newArch.features.healthManagement.landing.viewmodel.HealthManagementHomeViewModel
import com.lantedor.newArch.features.healthcoach.HealthCoachBookingViewModel
import com.lantedor.newArch.features.healthcoach.HealthCoachViewModel
import com.lantedor.oldArch.reward.rewardBD.NutritionistViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class IotViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(HealthManagementHomeViewModel::class)
    abstract fun bindsHealthManagementHomeViewModel(viewModel: HealthManagementHomeViewModel): ViewModel

    /**
     * Keys must be unique across every module merged into the same map. Binding
     * HealthCoachViewModel again in another included module fails the build as a duplicate key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HealthCoachViewModel::class)
    abstract fun bindsHealthCoachViewModel(viewModel: HealthCoachViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HealthCoachBookingViewModel::class)
    abstract fun bindsHealthCoachBookingViewModel(viewModel: HealthCoachBookingViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(HealthDataEntryViewModel::class)
    abstract fun bindsHealthDataEntryViewModel(viewModel: HealthDataEntryViewModel): ViewModel

    /**
     * Dagger ignores parameter names and uses only the parameter type and the key, so
     * addHeightViewModel here behaves the same as viewModel elsewhere.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddHeightViewModel::class)
    abstract fun bindsAddHeightViewModel(addHeightViewModel: AddHeightViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddWeightViewModel::class)
    abstract fun bindsAddWeightViewModel(viewModel: AddWeightViewModel): ViewModel
    /**
     * Dagger does not check that the key class equals the parameter type. Keeping them equal is
     * what makes a lookup by AddBloodPressureViewModel::class return an object that casts to that
     * class. For example, with key X and parameter Y, a request for X receives a Y, and casting it
     * to X throws ClassCastException.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddBloodPressureViewModel::class)
    abstract fun bindsDetailsAddPressureViewModel(viewModel: AddBloodPressureViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(AddBloodGlucoseViewModel::class)
    abstract fun bindsAddBloodGlucoseViewModel(viewModel: AddBloodGlucoseViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(AddHeartRateViewModel::class)
    abstract fun bindsAddHeartRateViewModel(viewModel: AddHeartRateViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(AddCholesterolViewModel::class)
    abstract fun bindsAddCholesterolViewModel(viewModel: AddCholesterolViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(AddBodyFatViewModel::class)
    abstract fun bindsAddBodyFatViewModel(viewModel: AddBodyFatViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(AddVisceralFatViewModel::class)
    abstract fun bindsAddVisceralFatViewModel(viewModel: AddVisceralFatViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(AddMuscleMassViewModel::class)
    abstract fun bindsAddMuscleMassViewModel(viewModel: AddMuscleMassViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddSleepTimeViewModel::class)
    abstract fun bindsAddSleepTimeViewModel(viewModel: AddSleepTimeViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(AddCaloriesViewModel::class)
    abstract fun bindsAddCaloriesViewModel(viewModel: AddCaloriesViewModel): ViewModel
    /**
     * Nothing here adds a scope, so unless the view-model class carries one, each provider call
     * builds a fresh instance with fresh dependencies.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NavigateToFoodLogViewModel::class)
    abstract fun bindsNavigateToFoodLogViewModel(viewModel: NavigateToFoodLogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckWearableViewModel::class)
    abstract fun bindsCheckWearableViewModel(viewModel: CheckWearableViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(CheckHealthDataSummaryViewModel::class)
    abstract fun bindsCheckHealthDataSummaryViewModel(viewModel: CheckHealthDataSummaryViewModel): ViewModel
    /**
     * The return type is ViewModel rather than the concrete class, which keeps every map value the
     * same type. Callers recover the concrete type by casting after looking it up by key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HealthDataDetailsViewModel::class)
    abstract fun bindsHealthDataDetailsViewModel(viewMode: HealthDataDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BloodPressureDetailsViewModel::class)
    abstract fun bindsBloodPressureDetailsViewModel(viewModel: BloodPressureDetailsViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(BloodGlucoseDetailsViewModel::class)
    abstract fun bindsBloodGlucoseDetailsViewModel(viewModel: BloodGlucoseDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TotalCholesterolDetailsViewModel::class)
    abstract fun bindsTotalCholesterolDetailsViewModel(viewModel: TotalCholesterolDetailsViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(BodyFatDetailsViewModel::class)
    abstract fun bindsBodyFatDetailsViewModel(viewModel: BodyFatDetailsViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(VisceralFatDetailsViewModel::class)
    abstract fun bindsVisceralFatDetailsViewModel(viewModel: VisceralFatDetailsViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(MuscleMassDetailsViewModel::class)
    abstract fun bindsMuscleMassDetailsViewModel(viewModel: MuscleMassDetailsViewModel): ViewModel

    /**
     * Lookup goes by key, so the order in which these methods are declared has no effect.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IotInitialViewModel::class)
    abstract fun bindsIotInitialViewModel(viewModel: IotInitialViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(SelectDeviceViewModel::class)
    abstract fun bindsSelectDeviceViewModel(viewModel: SelectDeviceViewModel): ViewModel

    /**
     * A view-model class with no entry here or in another merged module is absent from the map, so
     * looking it up by class returns null. What happens next depends on the code doing the lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainMonitorViewModel::class)
    abstract fun bindsMainMonitorViewModel(mainMonitorViewModel: MainMonitorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AboutMonitorViewModel::class)
    abstract fun bindsAboutMonitorViewModel(viewModel: AboutMonitorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailsBMIViewModel::class)
    abstract fun bindsDetailsBMIViewModel(viewModel: DetailsBMIViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailsWeightViewModel::class)
    abstract fun bindsDetailsWeightViewModel(viewModel: DetailsWeightViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailsCholesterolViewModel::class)
    abstract fun bindsDetailsCholesterolViewModel(viewModel: DetailsCholesterolViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailsVisceralFatViewModel::class)
    abstract fun bindsDetailsVisceralFatViewModel(viewModel: DetailsVisceralFatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailsBodyFatViewModel::class)
    abstract fun bindsDetailsBodyFatViewModel(viewModel: DetailsBodyFatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailsMuscleMassViewModel::class)
    abstract fun bindsDetailsMuscleMassViewModel(viewModel: DetailsMuscleMassViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailsHeartRateViewModel::class)
    abstract fun bindsDetailsHeartRateViewModel(viewModel: DetailsHeartRateViewModel): ViewModel


    /**
     * Like every entry, this only registers the binding; the view model's constructor dependencies
     * must themselves be available in the component that holds the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetailsBloodPressureViewModel::class)
    abstract fun bindsDetailsBloodPressureViewModel(detailsBloodPressureViewModel: DetailsBloodPressureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailsBloodGlucoseViewModel::class)
    abstract fun bindsDetailsBloodGlucoseViewModel(detailsBloodGlucoseViewModel: DetailsBloodGlucoseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailsSleepTimeViewModel::class)
    abstract fun bindsDetailsSleepViewModel(viewModel: DetailsSleepTimeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailsCaloriesViewModel::class)
    abstract fun bindsDetailsCaloriesViewModel(viewModel: DetailsCaloriesViewModel): ViewModel


    /**
     * NutritionistViewModel comes from the oldArch reward package but joins the same map here. It
     * can therefore be created from this map only in components that install this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NutritionistViewModel::class)
    abstract fun bindsNutritionistViewModel(nutritionistViewModel: NutritionistViewModel): ViewModel
}
