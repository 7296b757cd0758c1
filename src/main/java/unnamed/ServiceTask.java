/*
 * Runs one service operation, chosen by kind, on the holder's engine with an AppInfo payload.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceTask implements Runnable {
    public final ServiceHolder service;
    public final AppInfo payload;
    public final int kind;

    public ServiceTask(ServiceHolder serviceHolder, AppInfo appInfo, int kind) {
        this.kind = kind;
        this.payload = appInfo;
        this.service = serviceHolder;
    }

    @Override
    public final void run() {
        // Every kind calls prepare on the engine before its work. 0 registers the payload, 1
        // updates it and any other kind processes it.
        switch (this.kind) {
            case 0:
                this.service.engine.prepare();
                this.service.engine.register(payload);
                return;
            case 1:
                this.service.engine.prepare();
                ServiceEngine target = this.service.engine;
                target.getScheduler().zzg();
                target.checkReady();
                // The update path requires a non-empty payload id; a null or empty id makes
                // checkNotEmpty throw IllegalArgumentException before update runs.
                Preconditions.checkNotEmpty(this.payload.id);
                target.update(this.payload);
                return;
            default:
                ServiceEngine engine = this.service.engine;
                engine.prepare();
                engine.process(this.payload);
                return;
        }
    }
}
