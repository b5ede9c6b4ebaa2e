/*
 * Base for presenters that hold their view through a weak reference and their model through a
 * strong one, and gather RxJava subscriptions in one container so they can be released together. A
 * subclass either passes both parts to the constructor or uses the empty constructor and then
 * calls setView and setModel. getView, isViewAttached and the short aliases c and b read those
 * fields, so with the empty constructor setView must come before any of them.
 */
package com.zalrotro.uvyuyin.mvp.presenter;

import com.zalrotro.uvyuyin.mvp.base.BaseModel;
import com.zalrotro.uvyuyin.mvp.base.BaseView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * Mvp实现中的presenter基类
 * */
public abstract class BasePresenter<V extends BaseView,M extends BaseModel> {

    //View接口类型的弱引用
    private WeakReference<V> viewRef;
    //model接口的引用
    private M model;

    /**
     * Created by the first addDisposable call, so it stays null for a presenter that never
     * subscribes. removeDisposable and dispose return early while it is null.
     */
    private CompositeDisposable disposables = null;

    public BasePresenter() {
    }

    public BasePresenter(@NonNull V view, @NonNull M model) {
        viewRef = new WeakReference<>(view);//建立view和presenter关联
        this.model = model;//建立model和presenter关联
    }

    public V getView(){
        // Returns null once the view object has been garbage-collected, because only a weak
        // reference is held.
        return viewRef.get();
    }

    public void setView(@android.support.annotation.NonNull V view){
        viewRef = new WeakReference<>(view);
    }

    public M getModel(){
        return model;
    }

    /** Short name of getView(), used by the callbacks and listeners. */
    public V c(){
        return getView();
    }

    /** Short name of getModel(), used by the listeners. */
    public M b(){
        return getModel();
    }

    public void setModel(@android.support.annotation.NonNull M model){
        this.model = model;
    }

    public boolean isViewAttached(){
        return viewRef.get() != null;
    }

    /** Rx-跟随生命周期-添加订阅 */
    public void addDisposable(@NonNull Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /** Rx-跟随生命周期-取消订阅 */
    public void removeDisposable(@NonNull Disposable disposable) {
        if (disposables == null) {
            return;
        }
        disposables.remove(disposable);
    }

    /** Rx-跟随生命周期-退订所有 */
    public void dispose() {
        if (disposables == null) {
            return;
        }
        // Cancels every subscription added so far through addDisposable.
        disposables.dispose();
        disposables.clear();
        if(viewRef != null){
            V view = viewRef.get();
        }
    }
}
