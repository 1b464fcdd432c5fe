package com.lantedor.newArch.dagger;

import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeEntitlementListFragment;
import com.lantedor.newArch.features.eb.findPanels.EntitlementsListFragment;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventDetailsActivity;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventDetailsFragment;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventReservationDialog;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventsActivity;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventsFragment;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventsListFragment;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventsSplitListFragment;
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity;
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsFragment;
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventReservationDialog;
import com.lantedor.newArch.features.eventsAndNews.eventList.EventsActivity;
import com.lantedor.newArch.features.eventsAndNews.eventList.EventsFragment;
import com.lantedor.newArch.features.eventsAndNews.eventList.EventsListFragment;
import com.lantedor.newArch.features.eventsAndNews.eventList.EventsSplitListFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributeEntryDetailFragment;
import com.lantedor.newArch.features.newChallengeDetails.multientrychallenge.EntryConfirmationFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.EntryDetailsFragment;
import com.lantedor.newArch.features.teleconsult.emc.EmcFragment;
import com.lantedor.newArch.features.teleconsult.emc.EmcSuccessFragment;
import com.lantedor.newArch.features.teleconsult.emc.di.EmcScreenInjectorsModule_ContributesEmcFragment;
import com.lantedor.newArch.features.teleconsult.emc.di.EmcScreenInjectorsModule_ContributesEmcSuccessFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one private subcomponent and factory pair per screen type. Every pair follows the same
 * shape: the factory rejects a null screen, builds a subcomponent bound to the shared
 * AppComponentImpl, and inject() fills the screen's fields from that parent.
 */
public final class DaggerAppComponent {

  private static final class EventsSplitListFragmentSubcomponentImpl implements EventsAndNewsScreensModule_ContributesEventsSplitListFragment.EventsSplitListFragmentSubcomponent {
    /**
     * Self-reference kept to match the other subcomponents. Nothing in this class reads it, so
     * removing it changes no injection behavior.
     */
    private final EventsSplitListFragmentSubcomponentImpl eventsSplitListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The screen instance is accepted to satisfy the factory signature but is not stored.
     * Injection acts only on the object later passed to inject(), which may differ from the one
     * given here.
     */
    EventsSplitListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EventsSplitListFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EventsSplitListFragment fragment) {
      injectEventsSplitListFragment(fragment);
    }

    /**
     * Order matters to the base class contract: the Android injector is set before the view model
     * factory, so both fields are filled before inject() returns. The factory is fetched fresh
     * from the provider on every call, so whether screens share one instance depends on how that
     * provider is scoped, not on this method.
     */
    private EventsSplitListFragment injectEventsSplitListFragment(EventsSplitListFragment instance) {
      // dispatchingAndroidInjectorOfObject() builds the injector from the parent's full factory
      // map. That lets this fragment inject its own child fragments without holding any map
      // itself.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EventsSplitListFragmentSubcomponentFactory implements EventsAndNewsScreensModule_ContributesEventsSplitListFragment.EventsSplitListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EventsSplitListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EventsAndNewsScreensModule_ContributesEventsSplitListFragment.EventsSplitListFragmentSubcomponent create(
        EventsSplitListFragment instance) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists.
      // Without this check a null would only surface later, inside inject().
      Preconditions.checkNotNull(instance);
      return new EventsSplitListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EventsListFragmentSubcomponentImpl implements EventsAndNewsScreensModule_ContributesEventsListFragment.EventsListFragmentSubcomponent {
    private final EventsListFragmentSubcomponentImpl eventsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EventsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EventsListFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EventsListFragment fragment) {
      injectEventsListFragment(fragment);
    }

    /**
     * Same two-field injection as the split list fragment. Both fields come from the
     * application-level component, so this screen gets no bindings of its own.
     */
    private EventsListFragment injectEventsListFragment(EventsListFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EventsListFragmentSubcomponentFactory implements EventsAndNewsScreensModule_ContributesEventsListFragment.EventsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EventsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EventsAndNewsScreensModule_ContributesEventsListFragment.EventsListFragmentSubcomponent create(
        EventsListFragment instance) {
      // Rejects a null list fragment before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new EventsListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EventsFragmentSubcomponentImpl implements EventsAndNewsScreensModule_ContributesEventsFragment.EventsFragmentSubcomponent {
    private final EventsFragmentSubcomponentImpl eventsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, EventsFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EventsFragment fragment) {
      injectEventsFragment(fragment);
    }

    /**
     * Fragments under the nav base class all receive the Android injector and the view model
     * factory through BaseNavFragmentWithDagger's injectors. Changing that base class's field set
     * requires updating every one of these methods.
     */
    private EventsFragment injectEventsFragment(EventsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EventsFragmentSubcomponentFactory implements EventsAndNewsScreensModule_ContributesEventsFragment.EventsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EventsAndNewsScreensModule_ContributesEventsFragment.EventsFragmentSubcomponent create(
        EventsFragment instance) {
      // Null check at creation time; the subcomponent itself never checks again.
      Preconditions.checkNotNull(instance);
      return new EventsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EventsActivitySubcomponentImpl implements EventsAndNewsScreensModule_ContributesEventsActivity.EventsActivitySubcomponent {
    private final EventsActivitySubcomponentImpl eventsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EventsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, EventsActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EventsActivity activity) {
      injectEventsActivity(activity);
    }

    /**
     * Activities use the BaseNavActivityWithDagger injectors rather than the fragment ones. The
     * two fields match, but they are declared on a different base class, so the calls are not
     * interchangeable.
     */
    private EventsActivity injectEventsActivity(EventsActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EventsActivitySubcomponentFactory implements EventsAndNewsScreensModule_ContributesEventsActivity.EventsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EventsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EventsAndNewsScreensModule_ContributesEventsActivity.EventsActivitySubcomponent create(
        EventsActivity instance) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new EventsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EventReservationDialogSubcomponentImpl implements EventsAndNewsScreensModule_ContributesEventReservationDialog.EventReservationDialogSubcomponent {
    private final EventReservationDialogSubcomponentImpl eventReservationDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EventReservationDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        EventReservationDialog instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EventReservationDialog dialog) {
      injectEventReservationDialog(dialog);
    }

    /**
     * The dialog mixes two base classes. The Android injector field is set through
     * dagger.android's DaggerDialogFragment injector, while the view model factory goes through
     * BaseDialogFragmentWithDagger. Both calls are needed; dropping the first leaves the dialog
     * unable to inject children.
     */
    private EventReservationDialog injectEventReservationDialog(EventReservationDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EventReservationDialogSubcomponentFactory implements EventsAndNewsScreensModule_ContributesEventReservationDialog.EventReservationDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EventReservationDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EventsAndNewsScreensModule_ContributesEventReservationDialog.EventReservationDialogSubcomponent create(
        EventReservationDialog instance) {
      // Rejects a null dialog before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new EventReservationDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EventDetailsFragmentSubcomponentImpl implements EventsAndNewsScreensModule_ContributesEventDetailsFragment.EventDetailsFragmentSubcomponent {
    private final EventDetailsFragmentSubcomponentImpl eventDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EventDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EventDetailsFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EventDetailsFragment fragment) {
      injectEventDetailsFragment(fragment);
    }

    /**
     * Identical in shape to the events fragments. The detail screen shares the application-wide
     * view model factory provider.
     */
    private EventDetailsFragment injectEventDetailsFragment(EventDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EventDetailsFragmentSubcomponentFactory implements EventsAndNewsScreensModule_ContributesEventDetailsFragment.EventDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EventDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EventsAndNewsScreensModule_ContributesEventDetailsFragment.EventDetailsFragmentSubcomponent create(
        EventDetailsFragment instance) {
      // Rejects a null detail fragment before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new EventDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EventDetailsActivitySubcomponentImpl implements EventsAndNewsScreensModule_ContributesEventDetailsActivity.EventDetailsActivitySubcomponent {
    private final EventDetailsActivitySubcomponentImpl eventDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EventDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EventDetailsActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EventDetailsActivity activity) {
      injectEventDetailsActivity(activity);
    }

    /**
     * Activity variant, matching the events activity: both fields are set on the nav activity
     * base.
     */
    private EventDetailsActivity injectEventDetailsActivity(EventDetailsActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EventDetailsActivitySubcomponentFactory implements EventsAndNewsScreensModule_ContributesEventDetailsActivity.EventDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EventDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EventsAndNewsScreensModule_ContributesEventDetailsActivity.EventDetailsActivitySubcomponent create(
        EventDetailsActivity instance) {
      // Rejects a null detail activity before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new EventDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EntryDetailsFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributeEntryDetailFragment.EntryDetailsFragmentSubcomponent {
    private final EntryDetailsFragmentSubcomponentImpl entryDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EntryDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EntryDetailsFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EntryDetailsFragment fragment) {
      injectEntryDetailsFragment(fragment);
    }

    /**
     * Declared under the WammChallengeUiInjectorModule contribution but injected exactly like the
     * other nav fragments.
     */
    private EntryDetailsFragment injectEntryDetailsFragment(EntryDetailsFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EntryDetailsFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributeEntryDetailFragment.EntryDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EntryDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributeEntryDetailFragment.EntryDetailsFragmentSubcomponent create(
        EntryDetailsFragment instance) {
      // Rejects a null entry details fragment before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new EntryDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EntryConfirmationFragmentSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment.EntryConfirmationFragmentSubcomponent {
    private final EntryConfirmationFragmentSubcomponentImpl entryConfirmationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EntryConfirmationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EntryConfirmationFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EntryConfirmationFragment fragment) {
      injectEntryConfirmationFragment(fragment);
    }

    /**
     * Contributed from NewCyclingScreensInjectorModule. Injection still uses only the two
     * parent-provided fields.
     */
    private EntryConfirmationFragment injectEntryConfirmationFragment(
        EntryConfirmationFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EntryConfirmationFragmentSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment.EntryConfirmationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EntryConfirmationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributeMultiEntryConfirmationFragment.EntryConfirmationFragmentSubcomponent create(
        EntryConfirmationFragment instance) {
      // Rejects a null confirmation fragment before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new EntryConfirmationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EntitlementsListFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeEntitlementListFragment.EntitlementsListFragmentSubcomponent {
    private final EntitlementsListFragmentSubcomponentImpl entitlementsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EntitlementsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EntitlementsListFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EntitlementsListFragment fragment) {
      injectEntitlementsListFragment(fragment);
    }

    /**
     * Contributed from EBScreensInjectorModule. Same two fields, both taken from the parent
     * component.
     */
    private EntitlementsListFragment injectEntitlementsListFragment(
        EntitlementsListFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EntitlementsListFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeEntitlementListFragment.EntitlementsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EntitlementsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeEntitlementListFragment.EntitlementsListFragmentSubcomponent create(
        EntitlementsListFragment instance) {
      // Rejects a null entitlements fragment before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new EntitlementsListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EmcSuccessFragmentSubcomponentImpl implements EmcScreenInjectorsModule_ContributesEmcSuccessFragment.EmcSuccessFragmentSubcomponent {
    private final EmcSuccessFragmentSubcomponentImpl emcSuccessFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    EmcSuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EmcSuccessFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EmcSuccessFragment fragment) {
      injectEmcSuccessFragment(fragment);
    }

    /**
     * Success screen for the Emc flow. It is injected the same way as the other nav fragments.
     */
    private EmcSuccessFragment injectEmcSuccessFragment(EmcSuccessFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EmcSuccessFragmentSubcomponentFactory implements EmcScreenInjectorsModule_ContributesEmcSuccessFragment.EmcSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EmcSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EmcScreenInjectorsModule_ContributesEmcSuccessFragment.EmcSuccessFragmentSubcomponent create(
        EmcSuccessFragment instance) {
      // Rejects a null success fragment before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new EmcSuccessFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for EmcFragment. Like the others it keeps only the parent component reference,
   * not the screen instance.
   */
  private static final class EmcFragmentSubcomponentImpl implements EmcScreenInjectorsModule_ContributesEmcFragment.EmcFragmentSubcomponent {
    private final EmcFragmentSubcomponentImpl emcFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is ignored; only the parent component is retained.
     */
    EmcFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, EmcFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
