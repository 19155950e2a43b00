/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

/**
 * Something that sends its lifecycle events, so RxLifecycleUtils can end streams with it.
 */
public interface Lifecycleable<E> {

    Subject<E> provideLifecycleSubject();
}
