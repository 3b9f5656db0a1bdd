/*
 * Zero-argument function that returns the fragment's arguments Bundle when invoked, so callers can
 * read the arguments lazily after the fragment has received them. It throws IllegalStateException
 * if the fragment has no arguments at that time.
 */
package app.rewards.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class ViewModelFactory
        extends Lambda
        implements Function0 {

    public final Fragment fragment;

    public ViewModelFactory(Fragment fragment) {

        super(0);

        this.fragment = fragment;
    }

    @Override

    public final Object invoke() {

        Fragment fragment = this.fragment;

        Bundle arguments = fragment.getArguments();

        if (arguments != null) {

            return arguments;
        }

        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
