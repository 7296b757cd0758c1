package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks whether the class configured for the running client jar version
 * declares a method whose name matches a configured pattern.
 */
public final class ClientJarStatusChecker {
    /**
     * Holds the status string produced for the running client jar version.
     */
    public final VersionInfoParcel versionInfo;
    /**
     * An empty string means no status is cached yet; any non-empty value is returned as is.
     */
    public final AtomicReference<String> cachedValue = new AtomicReference<>("");
    public final Executor executor;
    public final Context context;

    public ClientJarStatusChecker(
            Context context,
            VersionInfoParcel versionInfo,
            WorkerExecutor executor
    ) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.executor = executor;
    }

    /**
     * Decodes a base 64 config value and unscrambles it with the key held in the config.
     *
     * @param value
     *          A base 64 encoded, scrambled {@code String} from the config
     */
    public static final String decryptConfig(final String value) {
        // The key is itself base 64 in the config, decoded with the URL safe alphabet and no line
        // wrapping. The value below uses the default alphabet.
        final String obfuscationKey = new String(
                Base64.decode((String) zzbd.zzc().a(ConfigKeys.DECRYPT_KEY), Base64.URL_SAFE | Base64.NO_WRAP),
                StandardCharsets.UTF_8
        );
        // Input that is not valid base 64 throws IllegalArgumentException, which
        // getClientJarStatus catches.
        final byte[] bytes = Base64.decode(value, Base64.DEFAULT);
        return zzs.zzl(new String(bytes), obfuscationKey);
    }

    /**
     * Returns the cached status if there is one. If the check is enabled and configured but no
     * status is cached yet, a task is scheduled on the executor and null is returned.
     *
     * @return The cached status, or null
     */
    public final String getOrRefreshValue() {
        // The check is off if the flag is false or any of the three config strings is empty. It
        // then returns null without reading the cache or using the executor.
        if (!((Boolean) zzbd.zzc().a(ConfigKeys.SDK_ENABLED))
            || ((String) zzbd.zzc().a(ConfigKeys.CLIENT_JAR_VERSIONS)).isEmpty()
                || ((String) zzbd.zzc().a(ConfigKeys.CLIENT_JAR_PATTERN)).isEmpty()
                    || ((String) zzbd.zzc().a(ConfigKeys.DECRYPT_KEY)).isEmpty())
            { return null; }
        String clientJarStatus = cachedValue.get();
        // Every call made while nothing is cached schedules another task, and callers get null
        // until a status is stored.
        if (clientJarStatus.isEmpty()) {
            executor.execute(new TaskRunnable(29, this));
            return null;
        }
        return clientJarStatus;
    }

    /**
     * Looks up the configured class and matches its declared method names against the configured pattern.
     *
     * @return Return status:
     * '0' if no declared method matches the pattern.
     * '1' if a declared method matches the pattern.
     * '2' if no class name could be determined.
     * '3' if no pattern could be determined.
     * '4' if the class could not be found.
     * '5' if the pattern contains a syntax error.
     * '6' if NoClassDefFoundError is thrown while checking.
     * '7' if SecurityException is thrown while checking.
     */
    public final String getClientJarStatus() {
        String className = null;

        // The client jar build checks a fixed local class, so the version map in the config is not
        // read.
        if (versionInfo.isClientJar) {
            className = ClientJarLoaderClass.class.getName();
        } else {
            String versionsJson = null;
            try {
                versionsJson = decryptConfig((String) zzbd.zzc().a(ConfigKeys.CLIENT_JAR_VERSIONS));
                final int clientJarVersion = versionInfo.clientJarVersion;
                // The version number is the JSON key; for example, version 5 looks up "5". A
                // missing key throws JSONException and a non-string value throws
                // ClassCastException, and both end in status "2".
                className = (String) new JSONObject(versionsJson).get(Integer.toString(clientJarVersion));
            } catch (IllegalArgumentException | JSONException | ClassCastException | NullPointerException e) {
                if ((Boolean) zzbd.zzc().a(ConfigKeys.LOG_ERRORS)) {
                    zzt.zzh().d("SdkIE", e);
                }
            }
        }

        if (TextUtils.isEmpty(className)) {
            return "2";
        }

        String regex = null;

        try {
            regex = decryptConfig((String) zzbd.zzc().a(ConfigKeys.CLIENT_JAR_PATTERN));
        } catch (IllegalArgumentException e) {
            if ((Boolean) zzbd.zzc().a(ConfigKeys.LOG_ERRORS)) {
                zzt.zzh().d("SdkIE", e);
            }
        }

        // This covers both a decode failure and a pattern that decodes to an empty string.
        if (TextUtils.isEmpty(regex)) {
            return "3";
        }
        try {
            // The class is loaded before the pattern is compiled. So a missing class returns "4"
            // even when the pattern is malformed.
            Class<?> loadedClass = context.getClassLoader().loadClass(className);
            for (Method method : loadedClass.getDeclaredMethods()) {
                String methodName = method.getName();
                // String.matches needs the whole method name to match, not just a part of it. A
                // syntax error only shows up here, on the first declared method.
                if (methodName.matches(regex)) {
                    return "1";
                }
            }
            return "0";
        } catch (ClassNotFoundException e) {
            return "4";
        } catch (PatternSyntaxException e) {
            return "5";
        } catch (NoClassDefFoundError e) {
            return "6";
        } catch (SecurityException e) {
            return "7";
        }
    }
}
