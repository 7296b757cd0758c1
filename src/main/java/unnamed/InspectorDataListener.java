/*
 * Copies string values from a message map into a shared InspectorManager, and the int given to the
 * constructor chooses which key is handled. Type 0 stores "persistentData" and passes it to
 * zzt.zzh().g().zzO; any other type stores "extras" together with an expiry time and then calls
 * onExtrasChanged. Both writes hold the manager's monitor, so the stored fields and the call that
 * follows change as one step for other code that also locks the manager.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;

public final class InspectorDataListener implements MessageHandler {
    public final InspectorManager manager;
    public final int type;

    public InspectorDataListener(InspectorManager inspectorUi, int i) {
        this.type = i;
        // Both branches do the same thing: they require a non-null manager and store it. The int
        // only makes a difference later, in handleMessage.
        switch (i) {
            case 1:
                Preconditions.checkNotNull(inspectorUi, "The Inspector Manager must not be null");
                this.manager = inspectorUi;
                return;
            default:
                Preconditions.checkNotNull(inspectorUi, "The Inspector Manager must not be null");
                this.manager = inspectorUi;
                return;
        }
    }

    @Override
    public final void handleMessage(Object obj, Map map) {
        int i = this.type;
        switch (i) {
            case 0:
                // A null map, an absent key or an empty value is ignored, and the value stored
                // earlier is kept.
                if (map != null && map.containsKey("persistentData") && !TextUtils.isEmpty((CharSequence) map.get("persistentData"))) {
                    InspectorManager inspectorUi = this.manager;
                    String str = (String) map.get("persistentData");
                    synchronized (inspectorUi) {
                        inspectorUi.persistentData = str;
                        zzt.zzh().g().zzO(inspectorUi.persistentData);
                    }
                    return;
                }
                return;
            default:
                long longValue;
                if (map != null && map.containsKey("extras")) {
                    // The expiry falls back to Long.MAX_VALUE when "expires" is absent or does not
                    // parse as a long. For example "abc", or a null value (parseLong throws
                    // NumberFormatException for both), gives Long.MAX_VALUE.
                    if (map.containsKey("expires")) {
                        try {
                            longValue = Long.parseLong((String) map.get("expires"));
                        } catch (NumberFormatException e) {
                            longValue = Long.MAX_VALUE;
                        }
                    } else {
                        longValue = Long.MAX_VALUE;
                    }
                    InspectorManager inspectorUi2 = this.manager;
                    String str2 = (String) map.get("extras");
                    // The extras, their expiry and the change notification are done under one
                    // lock, so the manager never exposes new extras with an old expiry.
                    synchronized (inspectorUi2) {
                        inspectorUi2.extras = str2;
                        inspectorUi2.extrasExpiry = longValue;
                        inspectorUi2.onExtrasChanged();
                    }
                    return;
                }
                return;
        }
    }
}
