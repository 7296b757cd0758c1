/*
 * Reads a JSON descriptor from the app's assets and turns it into a NetworkInfo. Each one loaded
 * is remembered in a shared concurrent map keyed by its name. readAssetText reads the file as
 * UTF-8 text. loadNetworkConfig parses four required string fields from that text. Any failure,
 * whether a missing file, bad JSON or an empty field, ends in a null result rather than an
 * exception.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Handler;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public abstract class NetworkConfigLoader {
   public static final ConcurrentHashMap NETWORK_CACHE = new ConcurrentHashMap();

   public static NetworkInfo loadNetworkConfig(AssetManager assetManager, String assetName) {
      NetworkInfo config = null;

      try {
         if (!TextUtils.isEmpty(assetName)) {
            String jsonContent = readAssetText(assetManager, assetName);
            if (!TextUtils.isEmpty(jsonContent)) {
               JSONObject root = new JSONObject(jsonContent);
               String name = root.optString("name");
               String version = root.optString("version");
               String className = root.optString("classpath");
               String sdkVersion = root.optString("sdk_version");
               // All four fields must be non-empty; optString yields an empty string for absent
               // keys, so a missing key also leaves config null.
               if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(version) && !TextUtils.isEmpty(className) && !TextUtils.isEmpty(sdkVersion)) {
                  config = new NetworkInfo(name, version, className, sdkVersion);
               }
            }
         }
      } catch (Exception ignored) {
      }

      // Only valid configs are cached; a later config with the same name replaces the earlier
      // entry.
      if (config != null) {
         NETWORK_CACHE.put(config.name, config);
      }

      return config;
   }

   public static String readAssetText(AssetManager assetManager, String fileName) {
      try {
         // Asset names are resolved under the bm_networks folder, and a failure to open falls to
         // the outer catch, which logs it.
         InputStream inputStream = assetManager.open("bm_networks/" + fileName);
         Handler handler = IoUtils.MAIN_HANDLER;
         ByteArrayOutputStream output = null;

         String text;
         try {
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];

            // The stream is copied in 1024-byte chunks and decoded as UTF-8 only after read
            // returns -1, so multi-byte characters split across chunks decode correctly.
            while(true) {
               int bytesRead = inputStream.read(buffer);
               if (bytesRead == -1) {
                  text = output.toString("UTF-8");
                  break;
               }

               output.write(buffer, 0, bytesRead);
            }
         } catch (Throwable exception) {
            // A read failure releases both streams and returns null without logging, unlike an
            // open failure.
            IoUtils.flushQuietly(output);
            IoUtils.closeQuietly(output);
            IoUtils.closeQuietly(inputStream);
            return null;
         }

         IoUtils.flushQuietly(output);
         IoUtils.closeQuietly(output);
         IoUtils.closeQuietly(inputStream);
         return text;
      } catch (Throwable error) {
         ErrorLogger.log(error);
         return null;
      }
   }
}
