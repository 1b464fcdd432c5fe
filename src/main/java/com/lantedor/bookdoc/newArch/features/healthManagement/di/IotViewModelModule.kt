/*
 * Puts the health-management view models into one Dagger multibound map keyed by class, so other
 * code can get any of them from a single injected map. Each abstract method is a @Binds that uses
 * the concrete view model, built through its own binding, as the value for the key given in
 * ViewModelKey. @IntoMap adds that pair to the map rather than binding ViewModel directly. The map
 * is available to any component that installs HealthManagementModule, which includes this module.
 * That lets the activities injected through HealthManagementInjectorModule reach it.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di

import androidx.lifecycle.ViewModel

import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.healthManagement.AboutMonitorViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddBloodGlucoseViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddBloodPressureViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddBodyFatViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddCaloriesViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddCholesterolViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddHeartRateViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddHeightViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddMuscleMassViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddSleepTimeViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddVisceralFatViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.AddWeightViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBMIViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBloodGlucoseViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBloodPressureViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBodyFatViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsCaloriesViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsCholesterolViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsHeartRateViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsMuscleMassViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsSleepTimeViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsVisceralFatViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsWeightViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.HealthCoachViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.IotBaseViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.MainMonitorViewModel
import com.lantedor.bookdoc.newArch.features.healthManagement.SelectDeviceViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class IotViewModelModule {
    /**
     * The key class and the parameter type are the same, so looking up
     * AboutMonitorViewModel::class yields an AboutMonitorViewModel instance.
     */
    @Binds
    @ViewModelKey(AboutMonitorViewModel::class)
    @IntoMap
    abstract  fun bindsAboutMonitorViewModel(viewModel: AboutMonitorViewModel): ViewModel
    @Binds
    @ViewModelKey(AddBloodGlucoseViewModel::class)
    @IntoMap
    abstract  fun bindsAddBloodGlucoseViewModel(viewModel: AddBloodGlucoseViewModel): ViewModel
    @Binds
    @ViewModelKey(AddBodyFatViewModel::class)
    @IntoMap
    abstract  fun bindsAddBodyFatViewModel(viewModel: AddBodyFatViewModel): ViewModel
    @Binds
    @ViewModelKey(AddCaloriesViewModel::class)
    @IntoMap
    abstract  fun bindsAddCaloriesViewModel(viewModel: AddCaloriesViewModel): ViewModel
    @Binds
    @ViewModelKey(AddCholesterolViewModel::class)
    @IntoMap
    abstract  fun bindsAddCholesterolViewModel(viewModel: AddCholesterolViewModel): ViewModel
    @Binds
    @ViewModelKey(AddHeartRateViewModel::class)
    @IntoMap
    abstract  fun bindsAddHeartRateViewModel(viewModel: AddHeartRateViewModel): ViewModel
    /**
     * Parameter names such as addHeightViewModel do not matter to Dagger; only the type counts.
     */
    @Binds
    @ViewModelKey(AddHeightViewModel::class)
    @IntoMap
    abstract  fun bindsAddHeightViewModel(addHeightViewModel: AddHeightViewModel): ViewModel
    @Binds
    @ViewModelKey(AddMuscleMassViewModel::class)
    @IntoMap
    abstract  fun bindsAddMuscleMassViewModel(viewModel: AddMuscleMassViewModel): ViewModel
    @Binds
    @ViewModelKey(AddSleepTimeViewModel::class)
    @IntoMap
    abstract  fun bindsAddSleepTimeViewModel(viewModel: AddSleepTimeViewModel): ViewModel
    @Binds
    @ViewModelKey(AddVisceralFatViewModel::class)
    @IntoMap
    abstract  fun bindsAddVisceralFatViewModel(viewModel: AddVisceralFatViewModel): ViewModel
    @Binds
    @ViewModelKey(AddWeightViewModel::class)
    @IntoMap
    abstract  fun bindsAddWeightViewModel(viewModel: AddWeightViewModel): ViewModel
    /**
     * Binds AddBloodPressureViewModel under its own key; the Details wording in the method name
     * has no effect.
     */
    @Binds
    @ViewModelKey(AddBloodPressureViewModel::class)
    @IntoMap
    abstract  fun bindsDetailsAddPressureViewModel(viewModel: AddBloodPressureViewModel): ViewModel
    /**
     * The order of methods in this module has no meaning; the map is keyed by class, not by
     * position.
     */
    @Binds
    @ViewModelKey(DetailsBMIViewModel::class)
    @IntoMap
    abstract  fun bindsDetailsBMIViewModel(viewModel: DetailsBMIViewModel): ViewModel
    @Binds
    @ViewModelKey(DetailsBloodGlucoseViewModel::class)
    @IntoMap
    abstract  fun bindsDetailsBloodGlucoseViewModel(detailsBloodGlucoseViewModel: DetailsBloodGlucoseViewModel): ViewModel
    @Binds
    @ViewModelKey(DetailsBloodPressureViewModel::class)
    @IntoMap
    abstract  fun bindsDetailsBloodPressureViewModel(detailsBloodPressureViewModel: DetailsBloodPressureViewModel): ViewModel
    @Binds
    @ViewModelKey(DetailsBodyFatViewModel::class)
    @IntoMap
    abstract  fun bindsDetailsBodyFatViewModel(viewModel: DetailsBodyFatViewModel): ViewModel
    @Binds
    @ViewModelKey(DetailsCaloriesViewModel::class)
    @IntoMap
    abstract  fun bindsDetailsCaloriesViewModel(viewModel: DetailsCaloriesViewModel): ViewModel
    @Binds
    @ViewModelKey(DetailsCholesterolViewModel::class)
    @IntoMap
    abstract  fun bindsDetailsCholesterolViewModel(viewModel: DetailsCholesterolViewModel): ViewModel
    /**
     * The map value type is ViewModel, so a caller gets the base type back and must cast it to the
     * key's class.
     */
    @Binds
    @ViewModelKey(DetailsHeartRateViewModel::class)
    @IntoMap
    abstract  fun bindsDetailsHeartRateViewModel(viewModel: DetailsHeartRateViewModel): ViewModel
    @Binds
    @ViewModelKey(DetailsMuscleMassViewModel::class)
    @IntoMap
    abstract  fun bindsDetailsMuscleMassViewModel(viewModel: DetailsMuscleMassViewModel): ViewModel
    /**
     * The key and the parameter both use DetailsSleepTimeViewModel, even though the method name
     * says only Sleep.
     */
    @Binds
    @ViewModelKey(DetailsSleepTimeViewModel::class)
    @IntoMap
    abstract  fun bindsDetailsSleepViewModel(viewModel: DetailsSleepTimeViewModel): ViewModel
    @Binds
    @ViewModelKey(DetailsVisceralFatViewModel::class)
    @IntoMap
    abstract  fun bindsDetailsVisceralFatViewModel(viewModel: DetailsVisceralFatViewModel): ViewModel
    @Binds
    @ViewModelKey(DetailsWeightViewModel::class)
    @IntoMap
    abstract  fun bindsDetailsWeightViewModel(viewModel: DetailsWeightViewModel): ViewModel
    /**
     * There is no scope annotation, so each time Dagger supplies this value it builds a new
     * HealthCoachViewModel. Keeping one instance per screen is left to the code that asks for it.
     */
    @Binds
    @ViewModelKey(HealthCoachViewModel::class)
    @IntoMap
    abstract  fun bindsHealthCoachViewModel(viewModel: HealthCoachViewModel): ViewModel
    @Binds
    @ViewModelKey(IotBaseViewModel::class)
    @IntoMap
    abstract  fun bindsIotBaseViewModel(viewModel: IotBaseViewModel): ViewModel
    /**
     * A second method with the same key, in this module or in another one installed alongside it,
     * would be a duplicate map key and stop the build.
     */
    @Binds
    @ViewModelKey(MainMonitorViewModel::class)
    @IntoMap
    abstract  fun bindsMainMonitorViewModel(mainMonitorViewModel: MainMonitorViewModel): ViewModel
    @Binds
    @ViewModelKey(SelectDeviceViewModel::class)
    @IntoMap
    abstract  fun bindsSelectDeviceViewModel(viewModel: SelectDeviceViewModel): ViewModel
}
