package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributesClinicListActivity;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributeEditMoodFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributeHomeActivityTabFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributeHomeCheckInTabFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributeMentalHealthMainActivity;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributeMoodContainerDirectActivity;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentDetailsFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentIntroFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentListFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentQuestionPageFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentResultDialog;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentResultFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesAssessmentTabFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesHomeTabFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesInsightsTabFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMentalCoachContainerFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMentalHealthCoachPreviewFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMoodAssessmentFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMoodContainerFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMoodDetailsFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMoodListFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMoodLogTabFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthScreensInjectorModule_ContributesMoodTypeFragment;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.eprescription.di.PrescriptionInjectorModule_ContributesPrescriptionDetailsFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

/**
 * Entry point for the app-wide dependency graph. The work shown here lives in the nested
 * implementation class and is reached only through the AppComponent interface.
 */
public final class DaggerAppComponent {

    /**
     * The single object that holds every screen-level subcomponent factory provider. Each provider
     * hands out factories that capture this instance, so every screen graph built from it shares
     * the same parent bindings.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * These provider fields are not final and are not set in a constructor. They stay null
         * until initialize3 runs, so calling get() on any of them before then throws a
         * NullPointerException. Code that looks factories up by screen type must run only after
         * initialization has finished.
         */
        Provider<MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment.AssessmentContainerFragmentSubcomponent.Factory> assessmentContainerFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesAssessmentDetailsFragment.AssessmentDetailsFragmentSubcomponent.Factory> assessmentDetailsFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesAssessmentIntroFragment.AssessmentIntroFragmentSubcomponent.Factory> assessmentIntroFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesAssessmentListFragment.AssessmentListFragmentSubcomponent.Factory> assessmentListFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesAssessmentQuestionPageFragment.AssessmentQuestionPageFragmentSubcomponent.Factory> assessmentQuestionPageFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesAssessmentResultDialog.AssessmentResultDialogSubcomponent.Factory> assessmentResultDialogSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesAssessmentResultFragment.AssessmentResultFragmentSubcomponent.Factory> assessmentResultFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesAssessmentTabFragment.AssessmentTabFragmentSubcomponent.Factory> assessmentTabFragmentSubcomponentFactoryProvider;
        Provider<EBScreensInjectorModule_ContributesClinicListActivity.EbClinicListActivitySubcomponent.Factory> ebClinicListActivitySubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributeEditMoodFragment.EditMoodFragmentSubcomponent.Factory> editMoodFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributeHomeActivityTabFragment.HomeActivityTabFragmentSubcomponent.Factory> homeActivityTabFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributeHomeCheckInTabFragment.HomeCheckInTabFragmentSubcomponent.Factory> homeCheckInTabFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent.Factory> homeTabFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesInsightsTabFragment.InsightsTabFragmentSubcomponent.Factory> insightsTabFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesMentalCoachContainerFragment.MentalCoachContainerFragmentSubcomponent.Factory> mentalCoachContainerFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesMentalHealthCoachPreviewFragment.MentalHealthCoachPreviewFragmentSubcomponent.Factory> mentalHealthCoachPreviewFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributeMentalHealthMainActivity.MentalHealthMainActivitySubcomponent.Factory> mentalHealthMainActivitySubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesMoodAssessmentFragment.MoodAssessmentFragmentSubcomponent.Factory> moodAssessmentFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributeMoodContainerDirectActivity.MoodContainerDirectActivitySubcomponent.Factory> moodContainerDirectActivitySubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesMoodContainerFragment.MoodContainerFragmentSubcomponent.Factory> moodContainerFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesMoodDetailsFragment.MoodDetailsFragmentSubcomponent.Factory> moodDetailsFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesMoodListFragment.MoodListFragmentSubcomponent.Factory> moodListFragmentSubcomponentFactoryProvider;
        Provider<MentalHealthScreensInjectorModule_ContributesMoodLogTabFragment.MoodLogTabFragmentSubcomponent.Factory> moodLogTabFragmentSubcomponentFactoryProvider;
        /**
         * Holds a second reference to this object so the anonymous Provider classes below can pass
         * the outer component to each factory. Inside those anonymous classes, a bare "this" would
         * mean the Provider itself, not the component.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Fills in the screen subcomponent factory providers. It must run exactly once, before
         * anything asks for injection of the listed activities, fragments or dialogs. The module
         * and application parameters are accepted so all initialize steps share one signature, but
         * this body builds only parent-linked factories and reads none of them. Running it again
         * would swap every field for a fresh provider object but change no behaviour, because the
         * providers keep no state.
         */
        private void initialize3(final NetworkModule networkModuleParam,
                final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
                final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
                final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
                final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
                final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
            // Each provider is an anonymous class with no caching. Every get() call builds a
            // brand-new factory, so two lookups for the same screen never return the same factory
            // instance. That costs little, because a factory holds only the parent reference.
            // Callers should not rely on identity checks between factories. The same rules apply
            // to every provider assigned below.
            ebClinicListActivitySubcomponentFactoryProvider = new Provider<EBScreensInjectorModule_ContributesClinicListActivity.EbClinicListActivitySubcomponent.Factory>() {
                @Override
                public EBScreensInjectorModule_ContributesClinicListActivity.EbClinicListActivitySubcomponent.Factory get() {
                    // The factory gets the parent component, not a snapshot of its fields. Any
                    // binding the screen subcomponent later reads through the parent is resolved
                    // at that time, so the parent has to be fully initialized by then, not just
                    // when this line runs.
                    return new EbClinicListActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // Activity-level entry for the mental health screens. Fragments hosted inside it get
            // their own factories further down rather than being built through this activity's
            // subcomponent, so each fragment type needs its own provider here to be injectable.
            mentalHealthMainActivitySubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributeMentalHealthMainActivity.MentalHealthMainActivitySubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributeMentalHealthMainActivity.MentalHealthMainActivitySubcomponent.Factory get() {
                    return new MentalHealthMainActivitySubcomponentFactory(appComponentImpl);
                }
            };
            homeTabFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent.Factory get() {
                    // The factory class name here is shortened, unlike its siblings, but it still
                    // has to match the factory type declared for HomeTabFragmentSubcomponent. If
                    // the two are renamed apart, compilation fails at this line.
                    return new MHSIM_CHTF_HomeTabFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            moodLogTabFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesMoodLogTabFragment.MoodLogTabFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesMoodLogTabFragment.MoodLogTabFragmentSubcomponent.Factory get() {
                    return new MoodLogTabFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The tab fragments (home, mood log, assessment, insights) each get their own factory.
            // Injecting one tab therefore never builds the graph of another, and adding a tab
            // means adding both a field and a provider assignment.
            assessmentTabFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesAssessmentTabFragment.AssessmentTabFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesAssessmentTabFragment.AssessmentTabFragmentSubcomponent.Factory get() {
                    return new AssessmentTabFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            insightsTabFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesInsightsTabFragment.InsightsTabFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesInsightsTabFragment.InsightsTabFragmentSubcomponent.Factory get() {
                    return new InsightsTabFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The mental coach container and its preview fragment are separate entries. A preview
            // screen can be injected without its container existing first.
            mentalCoachContainerFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesMentalCoachContainerFragment.MentalCoachContainerFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesMentalCoachContainerFragment.MentalCoachContainerFragmentSubcomponent.Factory get() {
                    return new MentalCoachContainerFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            mentalHealthCoachPreviewFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesMentalHealthCoachPreviewFragment.MentalHealthCoachPreviewFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesMentalHealthCoachPreviewFragment.MentalHealthCoachPreviewFragmentSubcomponent.Factory get() {
                    return new MentalHealthCoachPreviewFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The mood flow has a container plus its child screens (type, assessment, details,
            // list). Each child is injected through its own subcomponent, not through the
            // container's, so the child's bindings come only from this parent component.
            moodContainerFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesMoodContainerFragment.MoodContainerFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesMoodContainerFragment.MoodContainerFragmentSubcomponent.Factory get() {
                    return new MoodContainerFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            moodTypeFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesMoodTypeFragment.MoodTypeFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesMoodTypeFragment.MoodTypeFragmentSubcomponent.Factory get() {
                    return new MoodTypeFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            moodAssessmentFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesMoodAssessmentFragment.MoodAssessmentFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesMoodAssessmentFragment.MoodAssessmentFragmentSubcomponent.Factory get() {
                    return new MoodAssessmentFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            moodDetailsFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesMoodDetailsFragment.MoodDetailsFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesMoodDetailsFragment.MoodDetailsFragmentSubcomponent.Factory get() {
                    return new MoodDetailsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            moodListFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesMoodListFragment.MoodListFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesMoodListFragment.MoodListFragmentSubcomponent.Factory get() {
                    return new MoodListFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The assessment flow follows the same pattern as the mood flow. The result dialog is
            // registered next to the fragments because a dialog needs its own subcomponent to be
            // injected like any other screen.
            assessmentIntroFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesAssessmentIntroFragment.AssessmentIntroFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesAssessmentIntroFragment.AssessmentIntroFragmentSubcomponent.Factory get() {
                    return new AssessmentIntroFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            assessmentResultDialogSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesAssessmentResultDialog.AssessmentResultDialogSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesAssessmentResultDialog.AssessmentResultDialogSubcomponent.Factory get() {
                    return new AssessmentResultDialogSubcomponentFactory(appComponentImpl);
                }
            };
            assessmentResultFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesAssessmentResultFragment.AssessmentResultFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesAssessmentResultFragment.AssessmentResultFragmentSubcomponent.Factory get() {
                    return new AssessmentResultFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            assessmentListFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesAssessmentListFragment.AssessmentListFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesAssessmentListFragment.AssessmentListFragmentSubcomponent.Factory get() {
                    return new AssessmentListFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The assessment container is registered after its child pages. Order among these
            // assignments does not matter, because no provider reads another field while being
            // built. Order matters only relative to the first injection request.
            assessmentContainerFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment.AssessmentContainerFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment.AssessmentContainerFragmentSubcomponent.Factory get() {
                    return new AssessmentContainerFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            assessmentQuestionPageFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesAssessmentQuestionPageFragment.AssessmentQuestionPageFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesAssessmentQuestionPageFragment.AssessmentQuestionPageFragmentSubcomponent.Factory get() {
                    return new AssessmentQuestionPageFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            assessmentDetailsFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributesAssessmentDetailsFragment.AssessmentDetailsFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributesAssessmentDetailsFragment.AssessmentDetailsFragmentSubcomponent.Factory get() {
                    return new AssessmentDetailsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The edit mood screen and the mood container direct activity are separate entries
            // from the mood container fragment flow. Opening those screens builds their own
            // subcomponents rather than reusing the container's.
            editMoodFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributeEditMoodFragment.EditMoodFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributeEditMoodFragment.EditMoodFragmentSubcomponent.Factory get() {
                    return new EditMoodFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            moodContainerDirectActivitySubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributeMoodContainerDirectActivity.MoodContainerDirectActivitySubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributeMoodContainerDirectActivity.MoodContainerDirectActivitySubcomponent.Factory get() {
                    return new MoodContainerDirectActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // The home activity and check-in tabs are separate from the main home tab fragment.
            // Each needs its own provider to be injectable.
            homeActivityTabFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributeHomeActivityTabFragment.HomeActivityTabFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributeHomeActivityTabFragment.HomeActivityTabFragmentSubcomponent.Factory get() {
                    return new HomeActivityTabFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            homeCheckInTabFragmentSubcomponentFactoryProvider = new Provider<MentalHealthScreensInjectorModule_ContributeHomeCheckInTabFragment.HomeCheckInTabFragmentSubcomponent.Factory>() {
                @Override
                public MentalHealthScreensInjectorModule_ContributeHomeCheckInTabFragment.HomeCheckInTabFragmentSubcomponent.Factory get() {
                    return new HomeCheckInTabFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The prescription details fragment belongs to a different feature area but is
            // registered in this same step. It depends on this component as its parent just like
            // the mental health screens do.
            prescriptionDetailsFragmentSubcomponentFactoryProvider = new Provider<PrescriptionInjectorModule_ContributesPrescriptionDetailsFragment.PrescriptionDetailsFragmentSubcomponent.Factory>() {
                @Override
                public PrescriptionInjectorModule_ContributesPrescriptionDetailsFragment.PrescriptionDetailsFragmentSubcomponent.Factory get() {
                    return new PrescriptionDetailsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
        }
    }
}
