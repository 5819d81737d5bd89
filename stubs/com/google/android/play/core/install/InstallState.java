/*
 * Stand-in for Play Core's InstallState (com.google.android.play.core.install): the state of an update
 * install (InstallStatus codes: 1 pending, 2 downloading, 3 installing, 4 installed, 5 failed,
 * 6 cancelled, 11 downloaded).
 */
package com.google.android.play.core.install;

public abstract class InstallState {

    public abstract int installStatus();
}
