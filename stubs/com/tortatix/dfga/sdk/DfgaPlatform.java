/*
 * Replacement for the Dfga analytics SDK (com.tortatix.dfga.sdk): there is no analytics server
 * here, so each uploaded event is kept in memory, where tests can read it, and logged.
 */
package com.tortatix.dfga.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DfgaPlatform {

    private static final String TAG = "DfgaPlatform";
    private static final DfgaPlatform INSTANCE = new DfgaPlatform();

    public record Event(int taskId, String name, Map<String, String> params) {
    }

    private final List<Event> uploadedEvents = new ArrayList<>();

    public static DfgaPlatform getInstance() {
        return INSTANCE;
    }

    public void uploadEvent(Context context, int taskId, String event, Map<String, String> params) {
        Event uploaded = new Event(taskId, event, params);
        uploadedEvents.add(uploaded);
        Log.i(TAG, "uploadEvent: " + uploaded);
    }

    public List<Event> getUploadedEvents() {
        return uploadedEvents;
    }
}
