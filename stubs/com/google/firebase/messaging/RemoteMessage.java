// Stand-in for Firebase's RemoteMessage (not the real library).
// Wraps the delivery intent's extras Bundle as field j. Keys: "from" (sender),
// "notification_title" and "notification_body" (the notification part, present when either
// key is present); every other extra is a data entry, returned by a() as a String map.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    public static final String KEY_FROM = "from";
    public static final String KEY_TITLE = "notification_title";
    public static final String KEY_BODY = "notification_body";

    public final Bundle j;

    public RemoteMessage(Bundle bundle) {
        this.j = bundle;
    }

    /** Data entries: all extras except "from" and the notification keys. */
    @SuppressWarnings("deprecation")
    public Map<String, String> a() {
        Map<String, String> data = new HashMap<>();
        for (String key : j.keySet()) {
            if (KEY_FROM.equals(key) || KEY_TITLE.equals(key) || KEY_BODY.equals(key)) {
                continue;
            }
            Object value = j.get(key);
            if (value != null) {
                data.put(key, String.valueOf(value));
            }
        }
        return data;
    }

    /** The notification part, or null when the message has none. */
    public Notification b() {
        if (!j.containsKey(KEY_TITLE) && !j.containsKey(KEY_BODY)) {
            return null;
        }
        return new Notification(j.getString(KEY_TITLE), j.getString(KEY_BODY));
    }

    public static final class Notification {
        /** Title. */
        public final String a;
        /** Body. */
        public final String b;

        public Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
