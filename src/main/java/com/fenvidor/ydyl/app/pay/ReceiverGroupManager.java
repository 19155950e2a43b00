package com.fenvidor.ydyl.app.pay;

import android.content.Context;

import com.kk.taurus.playerbase.receiver.ReceiverGroup;

/**
 * Builds the player's covers: gestures at the bottom, the control bar, the error cover on top.
 */
public class ReceiverGroupManager {

    /**
     * There is one shared instance with no state; every call builds fresh covers.
     */
    private static final ReceiverGroupManager INSTANCE = new ReceiverGroupManager();

    public static ReceiverGroupManager get() {
        return INSTANCE;
    }

    public ReceiverGroup getReceiverGroup(Context context, ReceiverGroup.GroupValue groupValue) {
        ReceiverGroup receiverGroup = new ReceiverGroup(groupValue);
        // The add order sets the layering described above, so reordering these lines changes which
        // cover draws on top. Each call also replaces ControllerCover's static views.
        receiverGroup.addReceiver("gesture_cover", new GestureCover(context));
        receiverGroup.addReceiver("controller_cover", new ControllerCover(context));
        receiverGroup.addReceiver("error_cover", new ErrorCover(context));
        return receiverGroup;
    }
}
