/*
 * Stand-in for Play Core's InstallStateUpdatedListener (com.google.android.play.core.install); the
 * stand-in app store installs nothing, so it is never called.
 */
package com.google.android.play.core.install;

import com.google.android.play.core.listener.StateUpdatedListener;

public interface InstallStateUpdatedListener extends StateUpdatedListener<InstallState> {
}
