/*
 * Static default bodies for DefaultRxSingleObserver callbacks, each taking the observer as
 * receiver: onSubscribe does nothing, and onError writes the receiver's class name and stack trace
 * to the debug log, the app logger and standard error.
 */
package app.rx;

import androidx.annotation.CallSuper;

import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;

import app.core.AppHelper;
import logging.AppLogger;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DefaultRxSingleObserverDefaults {

    public static void onSubscribe(DefaultRxSingleObserver receiver, Disposable d) {

    }

    @CallSuper
    public static void onError(DefaultRxSingleObserver receiver, Throwable e) {
        AppHelper.logDebug(receiver.getClass().getName() + ">>>onError>>>e=" + AppLogger.getStackTraceString(e));
        AppLogger.e("DefaultRxObserverError", receiver.getClass().getName() + ">>>onError>>>e=%s",
                AppLogger.getStackTraceString(e));
        e.printStackTrace();
    }
}
