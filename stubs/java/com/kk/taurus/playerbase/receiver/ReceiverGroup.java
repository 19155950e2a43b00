/* Stand-in for the playerbase video player (com.kk.taurus.playerbase), written from this app's callers. */
package com.kk.taurus.playerbase.receiver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The covers shown over a BaseVideoView, in the order added (the last one on top), and values
 * shared with them.
 */
public class ReceiverGroup {

    private final Map<String, BaseCover> mReceivers = new LinkedHashMap<>();
    private final GroupValue mGroupValue;

    public ReceiverGroup(GroupValue groupValue) {
        mGroupValue = groupValue != null ? groupValue : new GroupValue();
    }

    public void addReceiver(String key, BaseCover receiver) {
        mReceivers.put(key, receiver);
    }

    public Collection<BaseCover> getReceivers() {
        return new ArrayList<>(mReceivers.values());
    }

    public GroupValue getGroupValue() {
        return mGroupValue;
    }

    /**
     * Named values shared by the group.
     */
    public static class GroupValue {

        private final Map<String, Object> mValues = new HashMap<>();

        public void putBoolean(String key, boolean value) {
            // Values are only stored in this stub, with no getters or update listeners, unlike
            // playerbase.
            mValues.put(key, value);
        }
    }
}
