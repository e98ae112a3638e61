/*
 * Gives a page-like view object a lifecycle that RxJava streams can bind to: createView, active,
 * inactive and destroyView each push an event into a BehaviorSubject and then call an overridable
 * hook. Subclasses build their view in onCreateView, and the view it returns is kept and handed
 * back to onViewCreated and onDestroyView. Streams composed with bindToLifecycle end at the event
 * paired with the latest one, while bindUntilEvent ends at a chosen event. The object registers on
 * the default EventBus when its view is created, and the base onDestroyView unregisters it, so an
 * override of that hook must call super to be unregistered.
 */
package com.cyvarel.live.roomsdk.room.infra.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyvarel.live.base.biz.baseactivity.EmptyEvent;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.OutsideLifecycleException;
import com.trello.rxlifecycle.RxLifecycle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class AbstractPageView implements LifecycleProvider<AbstractPageView.PageViewEvent> {
    /**
     * A BehaviorSubject keeps the latest event, which bindToLifecycle needs in order to choose the
     * matching end event for a new binding.
     */
    private final BehaviorSubject<PageViewEvent> lifecycleSubject = BehaviorSubject.create();
    private View mView;

    @Override
    public Observable<PageViewEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(PageViewEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject, VIEW_LIFECYCLE);
    }

    public <T> LifecycleTransformer<T> getUntilDestroyTransformer() {
        return bindUntilEvent(PageViewEvent.DESTROY);
    }

    /**
     * Maps the latest event to the one that ends a binding: after CREATE or INACTIVE it is
     * DESTROY, after ACTIVE it is INACTIVE, and binding after DESTROY throws
     * OutsideLifecycleException.
     */
    private static final Func1<PageViewEvent, PageViewEvent> VIEW_LIFECYCLE =
            new Func1<PageViewEvent, PageViewEvent>() {
                @Override public PageViewEvent call(PageViewEvent lastEvent) {
                    switch (lastEvent) {
                        case CREATE:
                            return PageViewEvent.DESTROY;
                        case ACTIVE:
                            return PageViewEvent.INACTIVE;
                        case INACTIVE:
                            return PageViewEvent.DESTROY;
                        case DESTROY:
                            throw new OutsideLifecycleException("Cannot bind to View lifecycle when outside of it.");
                        default:
                            throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
                    }
                }
            };

    final public void createView(Context context, ViewGroup parentView) {
        // CREATE goes out before onCreateView, so streams bound while the view is being built
        // already end at DESTROY.
        lifecycleSubject.onNext(PageViewEvent.CREATE);
        mView = onCreateView(context, parentView);
        onViewCreated(mView);
        // The isRegistered check stops a second createView call from registering again, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    final public void active() {
        lifecycleSubject.onNext(PageViewEvent.ACTIVE);
        onActive();
    }

    final public void inactive() {
        lifecycleSubject.onNext(PageViewEvent.INACTIVE);
        onInactive();
    }

    final public void destroyView() {
        // DESTROY goes out before the hook, so bound streams stop first; mView is not cleared, so
        // getView still returns it afterwards.
        lifecycleSubject.onNext(PageViewEvent.DESTROY);
        onDestroyView(mView);
    }

    protected View onCreateView(Context context, ViewGroup viewGroup) { return null; }

    protected void onViewCreated(View view) { }

    protected void onInactive() { }

    protected void onActive() { }

    protected void onDestroyView(View view) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public View getView() {
        return mView;
    }

    public Context getContext() {
        // Null until createView has stored a non-null view, and onCreateView returns null unless
        // it is overridden.
        return mView == null ? null : mView.getContext();
    }

    public enum PageViewEvent {
        CREATE,
        ACTIVE,
        INACTIVE,
        DESTROY,
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void emptyEvent(EmptyEvent iEvent) {}
}
