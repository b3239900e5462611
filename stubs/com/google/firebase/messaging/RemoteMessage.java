// Stand-in for Firebase's RemoteMessage (not the real library).
// Wraps the delivery intent's extras Bundle. Keys: "from" (sender, getFrom()),
// "notification_title" and "notification_body" (the notification part, present when either
// key is present); every other extra is a data entry, returned by getData() as a String map.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    public static final String KEY_FROM = "from";
    public static final String KEY_TITLE = "notification_title";
    public static final String KEY_BODY = "notification_body";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The sender. */
    public String getFrom() {
        return bundle.getString(KEY_FROM);
    }

    /** Data entries: all extras except "from" and the notification keys. */
    @SuppressWarnings("deprecation")
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (KEY_FROM.equals(key) || KEY_TITLE.equals(key) || KEY_BODY.equals(key)) {
                continue;
            }
            Object value = bundle.get(key);
            if (value != null) {
                data.put(key, String.valueOf(value));
            }
        }
        return data;
    }

    /** The notification part, or null when the message has none. */
    public Notification getNotification() {
        if (!bundle.containsKey(KEY_TITLE) && !bundle.containsKey(KEY_BODY)) {
            return null;
        }
        return new Notification(bundle.getString(KEY_BODY));
    }

    public static final class Notification {
        private final String body;

        public Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
