/*
 * Serializable holder of three public long values, kept from code shrinking.
 */
package app.dalbetix.api;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ApiTimes implements Serializable {

    public long lastTime;
    public long maxAge;
    public long timestamp;
}
