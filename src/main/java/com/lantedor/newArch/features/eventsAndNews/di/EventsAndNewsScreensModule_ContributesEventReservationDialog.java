/*
 * Registers EventReservationDialog for dagger.android injection. The module declares its
 * subcomponent and binds the subcomponent's factory into the injector map, keyed by the dialog
 * class.
 */
package com.lantedor.newArch.features.eventsAndNews.di;

import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventReservationDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventsAndNewsScreensModule_ContributesEventReservationDialog.EventReservationDialogSubcomponent.class)
public abstract class EventsAndNewsScreensModule_ContributesEventReservationDialog {
  private EventsAndNewsScreensModule_ContributesEventReservationDialog() {
  }

  @Binds
  @ClassKey(EventReservationDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventReservationDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface EventReservationDialogSubcomponent extends AndroidInjector<EventReservationDialog> {
    /**
     * create(instance), inherited from AndroidInjector.Factory, receives the dialog itself. The
     * subcomponent is built for that one object before its fields are injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventReservationDialog> {
    }
  }
}
