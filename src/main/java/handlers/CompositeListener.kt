/*
 * Bundles several unrelated callbacks in one class. Each callback casts target to the type it
 * needs, so an instance is only usable for the callbacks that match what it was given. Insets
 * adjust a list's bottom margin, a dependency becoming available wires analytics logging, and the
 * other methods forward to target.
 */
package handlers

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener

import com.applovin.exoplayer2.i.d_2
import com.applovin.exoplayer2.l.p_2

import app.dalbetix.R

import analytics.AnalyticsBridge
import analytics.AnalyticsEventListener
import events.BreadcrumbReceiver
import events.ConnectorEventLogger
import events.TimedEventLogger
import inject.DeferredDependency
import inject.DependencyProvider
import logging.Logger
import measurement.AnalyticsConnector
import storage.Storage
import sync.SynchronizedRunner

import java.util.concurrent.TimeUnit

class CompositeListener(private val target: Any) :
    OnApplyWindowInsetsListener,
    DeferredDependency.AvailabilityHandler,
    p_2.a_2<com.applovin.exoplayer2.a.b_2>,
    com.applovin.exoplayer2.c.i_2.a_2<com.applovin.exoplayer2.i.k_2>,
    SynchronizedRunner.Task,
    FragmentResultListener
{

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (insets.hasInsets()) {
            // Removes itself after the first non-empty insets, so the margin is set only once.
            val rootView = target as View
            ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
            val container = rootView.findViewById<View>(R.id.font_list)
            val layoutParams = container.layoutParams as LinearLayout.LayoutParams
            // Only the bottom of the system bars is used. For example, a 48 px navigation bar
            // gives a 48 px bottom margin.
            layoutParams.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            container.layoutParams = layoutParams
        }
        // Returns the insets unconsumed.
        return insets
    }

    override fun onAvailable(task: DependencyProvider) {
        val listener = target as AnalyticsBridge
        Logger.instance.debug("AnalyticsConnector now available.")
        val analyticsConnector = task.get() as AnalyticsConnector
        val connectorEventLogger = ConnectorEventLogger(analyticsConnector)
        val connectorListener = AnalyticsEventListener()

        // Falls back to the "crash" origin when "clx" cannot be registered
        var analyticsConnectorListener = analyticsConnector.registerListener("clx", connectorListener)
        if (analyticsConnectorListener == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            analyticsConnectorListener = analyticsConnector.registerListener("crash", connectorListener)
            if (analyticsConnectorListener != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
            }
        }

        // On success, the connector's listener and the bridge share one breadcrumb receiver and
        // one timed logger.
        if (analyticsConnectorListener != null) {
            Logger.instance.debug("Registered Firebase Analytics listener.")
            val breadcrumbReceiver = BreadcrumbReceiver()
            val eventLogger = TimedEventLogger(connectorEventLogger, TimeUnit.MILLISECONDS)
            // Holding the bridge's lock makes registering its pending handlers and setting both
            // loggers a single step for any code that also locks the bridge.
            synchronized(listener) {
                val iterator = listener.pendingHandlers.iterator()
                while (iterator.hasNext()) {
                    breadcrumbReceiver.register(iterator.next())
                }
                connectorListener.breadcrumbReceiver = breadcrumbReceiver
                connectorListener.eventLogger = eventLogger
                listener.breadcrumbReceiver = breadcrumbReceiver
                listener.eventLogger = eventLogger
            }
        } else {
            // With neither origin registered, nothing is wired and the bridge keeps its previous
            // loggers.
            Logger.instance.warn("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    override fun execute(): Any? {
        val storage = target as Storage
        // Runs the storage work and passes its result back to the caller.
        return storage.perform()
    }

    override fun invoke(listener: com.applovin.exoplayer2.a.b_2) {
        // Passes target and the given listener to a static call.
        com.applovin.exoplayer2.a.a_2.f0(target as com.applovin.exoplayer2.a.b_2.a_2, listener)
    }

    override fun releaseOutputBuffer(frameOutputBuffer: com.applovin.exoplayer2.i.k_2) {
        // The bare cast smart-casts target, so the next line can call a on it.
        target as d_2
        target.a(frameOutputBuffer)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val action = target as () -> Unit
        // The action runs only for this request key with exactly this result code. getInt yields 0
        // when RESULT is absent, so a missing result never triggers it.
        if (requestKey == "REQUEST_ACCOUNT_DELETE" && bundle.getInt("RESULT") == 13627834) {
            action()
        }
    }
}
