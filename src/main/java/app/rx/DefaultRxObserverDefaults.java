/*
 * Static default bodies for DefaultRxObserver callbacks, each taking the observer as receiver:
 * onSubscribe and onComplete do nothing, while onError logs the receiver's class name with the
 * full stack trace.
 */
package app.rx;

import androidx.annotation.CallSuper;

import com.milatra.conformingwishes.interfaces.DefaultRxObserver;

import app.core.AppHelper;
import logging.AppLogger;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DefaultRxObserverDefaults {

    public static void onSubscribe(DefaultRxObserver receiver, Disposable d) {
    }

    @CallSuper
    public static void onError(DefaultRxObserver receiver, Throwable e) {
        AppHelper.logDebug(receiver.getClass().getName() + ">>>onError>>>e=" + AppLogger.getStackTraceString(e));
        AppLogger.e("DefaultRxObserverError", receiver.getClass().getName() + ">>>onError>>>e=%s",
                AppLogger.getStackTraceString(e));
        // The error also goes to standard error, in addition to both loggers above.
        e.printStackTrace();
    }

    public static void onComplete(DefaultRxObserver receiver) {

    }
}
