/*
 * Resumes the suspended allValuesToString call of RemoteConfig. This continuation carries the
 * RemoteConfig instance, the value the suspension resumed with, and the label of the suspension
 * point reached.
 */
package app.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zipoapps.premiumhelper.configuration.remoteconfig.RemoteConfig", f = "RemoteConfig.kt", l = {131}, m = "allValuesToString")
public final class AllValuesToStringContinuation extends ContinuationImpl {
    public final RemoteConfig remoteConfig;
    public Object result;
    public int label;

    public AllValuesToStringContinuation(RemoteConfig remoteconfig, ContinuationImpl continuation) {
        super(continuation);
        remoteConfig = remoteconfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of label before re-entering allValuesToString with this same
        // continuation object.
        label |= 0x80000000;
        return remoteConfig.allValuesToString(this);
    }
}
