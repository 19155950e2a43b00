/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * An activity that sends its lifecycle events.
 */
public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
