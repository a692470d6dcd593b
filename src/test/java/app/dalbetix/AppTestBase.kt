/*
 * Base for the Robolectric tests. It reaches the App under test, makes Lottie run synchronously,
 * and clears process-wide statics after each test. It also lets tests advance the paused main
 * looper or start the launcher activity declared in the manifest.
 */
package app.dalbetix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.airbnb.lottie.LottieTask
import com.android.billingclient.api.BillingClient
import com.zipoapps.premiumhelper.d
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import tracking.AppTracker
import java.time.Duration
import java.util.concurrent.Executor

/** Runs each test in a fresh process state: App sets its tracker and SDK once per process. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTestBase {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun runLottieAtOnce() {
        // A direct executor runs Lottie's loading tasks on the calling thread, so animations are
        // ready without waiting.
        LottieTask.EXECUTOR = Executor { it.run() }
    }

    @After
    fun resetProcess() {
        AppTracker.application = null
        AppTracker.config = null
        d.E = null
        BillingClient.setTestPurchase(null)
    }

    /**
     * Runs the main-looper tasks that fall due within the given seconds. The default 0 runs only
     * what is due now.
     */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts the launcher activity as Android would: from the manifest's launcher intent. */
    fun launch(): ActivityController<Activity> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single throws unless exactly one activity answers the launcher intent.
        val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(info.packageName, info.name)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        // setup takes the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(type, intent).setup()
    }
}
