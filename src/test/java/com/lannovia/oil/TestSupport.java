package com.lannovia.oil;

import org.greenrobot.eventbus.EventBus;

/**
 * Robolectric gives each test a new Application but keeps static state: a new default EventBus drops the
 * subscribers (pages of earlier tests' activities) and sticky events that a real process would not have.
 */
final class TestSupport {
    private TestSupport() {
    }

    static void freshEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
