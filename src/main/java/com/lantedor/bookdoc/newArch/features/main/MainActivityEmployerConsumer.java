/*
 * Adapts a MainActivity into a java.util.function.Consumer. Each accepted value is cast to
 * Employer and passed, together with the stored activity, to a static MainActivity method.
 */
package com.lantedor.bookdoc.newArch.features.main;

import com.lantedor.bookdoc.oldArch.common.model.Employer;

import java.util.function.Consumer;

public final class MainActivityEmployerConsumer implements Consumer {
    public final MainActivity activity;

    public MainActivityEmployerConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        MainActivity.$r8$lambda$xTdztfeQPxufUsYLh3f__NvDY5U(this.activity, (Employer) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
