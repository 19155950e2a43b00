/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * A fragment that sends its lifecycle events.
 */
public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
