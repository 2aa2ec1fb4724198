/*
 * Resets JVM-wide state between Robolectric tests; each test's setup calls freshStart() before
 * building an activity.
 */
package com.lannovia.oil;

import org.greenrobot.eventbus.EventBus;

/**
 * Robolectric gives each test a new Application but keeps the JVM's static state. Called first in each
 * test: waits for this start's background task (its answer then lands in this test's looper), and drops
 * what a new process would not have: the default EventBus (subscribers from earlier tests' pages, sticky
 * events) and the places file an earlier test named.
 */
final class TestSupport {
    private TestSupport() {
    }

    static void freshStart() throws Exception {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("TaskRunner")) {
                t.join();
            }
        }
        java.lang.reflect.Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        // With the static field null, the next EventBus.getDefault() builds a new bus.
        field.set(null, null);
        System.clearProperty("amap.places");
    }
}
