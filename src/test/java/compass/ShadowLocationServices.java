/*
 * Robolectric shadow that replaces both LocationServices factory methods, so code asking for a
 * fused client gets a dynamic proxy. The proxy answers getLastLocation with an already completed
 * Task. That Task holds the LocationManager's last GPS location, read when the call is made, so a
 * test can set the fix through the location shadow before the screen asks for it. Besides that
 * call, the proxy answers only the Object methods and throws UnsupportedOperationException naming
 * any other method.
 */
package compass;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Google Play services (the fused provider's host) is not on a Robolectric device: the fused
 * client answers with the location manager's last GPS fix, which tests set through Robolectric's
 * location shadow.
 */
@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return client(activity);
    }

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(context);
    }

    /**
     * The manager is looked up once for each client. A null from getLastKnownLocation, when no fix
     * was set, comes back as a successful Task with a null result, not as a failure.
     */
    private static FusedLocationProviderClient client(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        // A proxy routes hashCode, equals and toString through the handler too, so
                        // they get identity semantics here. Without these cases, putting the
                        // client in a map or logging it would throw.
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "FusedLocationProviderClient (test)";
                        default:
                            // Any other client call fails loudly, so a test cannot quietly depend
                            // on behaviour this shadow does not provide.
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }
}
