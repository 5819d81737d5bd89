// Stand-in for Realm Java's io.realm.internal.android.AndroidCapabilities: change notifications need a Looper
// on the calling thread.
package io.realm.internal.android;

import android.os.Looper;

public class AndroidCapabilities {

    public void checkCanDeliverNotification(String exceptionMessage) {
        if (Looper.myLooper() == null) {
            throw new IllegalStateException(exceptionMessage);
        }
    }
}
